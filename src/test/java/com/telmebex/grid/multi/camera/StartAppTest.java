/*
 * Checks that the package's launch intent opens the start screen and that its start button leads
 * to the home screen with every grid tile visible, where back finishes the activity.
 */
package com.telmebex.grid.multi.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void theLauncherStartsTheHomeScreenWhoseBackFinishesIt() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telmebex.grid.multi.camera");
        assertEquals(StartApp.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views can be
        // clicked.
        Activity start = Robolectric.buildActivity(StartApp.class, launch).setup().get();

        Device.click(start, R.id.btnStart);
        Activity home = Device.follow(start);
        assertEquals(MainActivity.class, home.getClass());
        // Each id in the shared tile list must be visible on the home screen.
        for (int tile : GridCameraTest.TILES) {
            assertEquals(View.VISIBLE, home.findViewById(tile).getVisibility());
        }
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
