package com.telmebex.grid.multi.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Added over a grid cell by the camera screens. It shows the camera's live preview on the
 * layout's SurfaceView of that cell, whose holder reports to it.
 */
public class Preview extends ViewGroup implements SurfaceHolder.Callback {

    SurfaceHolder mHolder;
    Camera mCamera;

    public Preview(Context context, SurfaceView surfaceView) {
        super(context);
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Hands the preview a camera (null detaches it) and shows its preview on the surface.
     */
    public void setCamera(Camera camera) {
        mCamera = camera;
        if (mCamera != null) {
            setPreviewDisplay();
        }
    }

    /**
     * Restarts the preview with the given camera, after a new camera or new parameters.
     */
    public void refreshCamera(Camera camera) {
        mCamera = camera;
        if (mCamera != null) {
            mCamera.stopPreview();
            setPreviewDisplay();
            mCamera.startPreview();
        }
    }

    private void setPreviewDisplay() {
        try {
            mCamera.setPreviewDisplay(mHolder);
        } catch (IOException e) {
            Log.e("Preview", "setPreviewDisplay", e);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {
            setPreviewDisplay();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        refreshCamera(mCamera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
