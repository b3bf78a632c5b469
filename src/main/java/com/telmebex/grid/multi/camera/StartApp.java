/*
 * Shows activity_start and answers clicks on btnStart by starting MainActivity; StartApp is not
 * finished, so it stays on the back stack under the home screen.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen; Start opens the home screen. ImageEditorActivity's back returns here.
 */
public class StartApp extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so any view given this listener opens the home screen.
        startActivity(new Intent(this, MainActivity.class));
    }
}
