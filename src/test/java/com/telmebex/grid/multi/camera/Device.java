package com.telmebex.grid.multi.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The test's device: a back and a front camera, and the walk a user takes through the screens. */
final class Device {

    /** Shot k of a grid is a picture of COLOURS[k]. */
    static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /**
     * ShadowCamera whose takePicture hands the JPEG callback a real picture of {@link #colour}, at
     * once or, while {@link #slow}, when {@link #pending} runs. As on a device, a camera that is
     * missing or {@link #busy} fails to open, takePicture fails while a picture is pending, and
     * release drops it.
     */
    @Implements(Camera.class)
    public static class ShotCamera extends ShadowCamera {
        static int colour;
        static boolean busy, slow;
        static Runnable pending;

        @Implementation
        protected static Camera open(int id) {
            if (busy || id >= getNumberOfCameras()) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(id);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            if (pending != null) {
                throw new RuntimeException("takePicture failed");
            }
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colour);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            pending = () -> {
                pending = null;
                jpeg.onPictureTaken(out.toByteArray(), null);
            };
            if (!slow) {
                pending.run();
            }
        }

        @Implementation
        protected void release() {
            pending = null;
            super.release();
        }
    }

    /** Back camera at index 0, front at 1, as on a phone; AsyncTasks run when idled. */
    static void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShotCamera.busy = false;
        ShotCamera.slow = false;
        ShotCamera.pending = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Taps the view as a finger does, so that a disabled one ignores it. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that from has started last. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** From the home screen's tile, shoots every screen of its type in turn; returns the screens. */
    static List<Activity> shootType(int tile) throws ClassNotFoundException {
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(from, tile);
        List<Activity> screens = new ArrayList<>();
        while (shadowOf(from).peekNextStartedActivity() != null) {
            from = follow(from);
            ShotCamera.colour = COLOURS[screens.size()];
            screens.add(from);
            click(from, R.id.btnCapture);
        }
        return screens;
    }
}
