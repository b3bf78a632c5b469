/*
 * Robolectric tests that walk the camera screens on the simulated phone from Device. Every grid
 * type is shot screen by screen from its home tile and its composed grid is checked cell by cell
 * by colour; each kind of screen (first, middle, last) is checked for flash, camera switch, back,
 * one capture at a time, a camera that cannot open, and shots or grids that cannot be written. The
 * static flags of Device.ShotCamera (busy, slow, pending) are shared between a test and the
 * screens it builds, and setUp resets them before each test.
 */
package com.telmebex.grid.multi.camera;

import static com.telmebex.grid.multi.camera.Device.COLOURS;
import static com.telmebex.grid.multi.camera.Device.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Device.ShotCamera replaces Camera for every test here, and NATIVE graphics gives bitmaps real
 * pixels, so a shot's JPEG decodes to its colour and the composed grid can be sampled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShotCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCameraTest {

    /**
     * Home-screen tiles, one per grid type, in the same order as SCREENS.
     */
    static final int[] TILES = {R.id.txt_type_1, R.id.txt_type_2, R.id.txt_type_3, R.id.txt_type_4,
            R.id.txt_type_5, R.id.txt_type_6, R.id.txt_type_7, R.id.txt_type_8, R.id.txt_type_9,
            R.id.txt_type_10, R.id.txt_type_11, R.id.txt_type_12};
    /**
     * The screens each tile must lead through, as class names without their Cam_ prefix; the count
     * per type is its number of cells.
     */
    static final String[] SCREENS = {"A1 A2", "B1 B2", "C1 C2 C3", "D1 D2 D3", "E1 E2 E3", "F1 F2 F3",
            "G1 G2 G3", "H1 H2 H3", "I1 I2 I3 I4", "J1 J2 J3 J4", "K1 K2 K3 K4", "L1 L2 L3 L4"};
    /**
     * Cell k holds shot k; the same ids GridCamActivity uses.
     */
    static final int[] CELLS = {R.id.rl_surface1, R.id.rl_surface2, R.id.rl_surface3, R.id.rl_surface4};

    @Before
    public void setUp() {
        // Back camera 0 and front camera 1, fresh shadow flags, and AsyncTasks run inline, so a
        // capture is saved before click returns.
        Device.setUp();
    }

    @Test
    public void everyTypeShootsItsWholeGridIntoTheEditor() throws Exception {
        // All types run in one test, so the broadcasts and files of earlier types are still there
        // when a later type is checked.
        for (int t = 0; t < TILES.length; t++) {
            List<Activity> screens = Device.shootType(TILES[t]);
            List<String> names = new ArrayList<>();
            for (Activity screen : screens) {
                // substring(4) drops the Cam_ prefix, so Cam_C3 gives C3.
                names.add(screen.getClass().getSimpleName().substring(4));
            }
            assertEquals(SCREENS[t], String.join(" ", names));

            List<String> paths = new ArrayList<>();
            // Each saved shot sends one media-scan broadcast with its file as data, in shooting
            // order.
            for (Intent scan : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                paths.add(scan.getData().getPath());
            }
            // Only the last screens.size() scans belong to this type; after A (2 shots) and B (2),
            // type C keeps indexes 4 to 6 of the 7.
            paths = paths.subList(paths.size() - screens.size(), paths.size());

            Activity last = screens.get(screens.size() - 1);
            // Only a last screen has a btnsend listener; the grid is drawn and written inline
            // before the editor is started.
            click(last, R.id.btnsend);
            Intent editor = shadowOf(last).getNextStartedActivity();
            assertEquals(ImageEditorActivity.class.getName(), editor.getComponent().getClassName());
            String grid = Uri.parse(editor.getStringExtra("imguri")).getPath();
            // The grid is written as temp_img.png in the app_name folder, which the test expects
            // to be Grid Photo Cam.
            assertTrue(grid.endsWith("/Grid Photo Cam/temp_img.png"));
            Bitmap picture = BitmapFactory.decodeFile(grid);
            View combo = last.findViewById(R.id.combo);
            // The saved picture is the combo view's drawing cache, so it has the view's width.
            assertEquals(combo.getWidth(), picture.getWidth());
            for (int k = 0; k < screens.size(); k++) {
                // Each shot was saved in the temp folder as Img_ plus a random number.
                assertTrue(paths.get(k).matches(".*/Grid Photo Cam/temp/Img_\\d+\\.jpg"));
                // A shot that drew the same random name as an earlier one overwrote it before the
                // last screen read it back.
                int expected = COLOURS[k];
                // j stops before the last screen, which decoded the earlier shots in onCreate
                // before its own shot was saved; with four screens, if shots 0 and 2 share a name,
                // cell 1 is expected in COLOURS[2].
                for (int j = k + 1; j < screens.size() - 1; j++) {
                    if (paths.get(j).equals(paths.get(k))) {
                        expected = COLOURS[j];
                    }
                }
                // Starts at the cell's centre in the cell's own coordinates.
                View cell = last.findViewById(CELLS[k]);
                int x = cell.getWidth() / 2, y = cell.getHeight() / 2;
                // Adds each ancestor's offset up to combo, giving the point in combo's
                // coordinates, which are the bitmap's.
                for (View v = cell; v != combo; v = (View) v.getParent()) {
                    x += v.getLeft();
                    y += v.getTop();
                }
                // The message names the type and cell that failed.
                assertColour(SCREENS[t] + " cell " + (k + 1), expected, picture.getPixel(x, y));
            }
        }
    }

    /** Screens of each kind (the shared one, the given middle ones, the given last one) and their live cells. */
    static final Map<Class<? extends Activity>, Integer> KINDS = Map.of(Cam_A1.class, R.id.rl_surface1,
            Cam_L2.class, R.id.rl_surface2, Cam_L3.class, R.id.rl_surface3, Cam_C3.class, R.id.rl_surface3);

    /**
     * Two earlier-shot lists naming a file that does not exist, enough for a screen up to cell 3;
     * decodeFile gives null for it, so those cells stay empty and onCreate goes on.
     */
    static Intent earlierShots() {
        ArrayList<String> none = new ArrayList<>(List.of(Environment.getExternalStorageDirectory() + "/none.jpg"));
        return new Intent().putStringArrayListExtra("PicList0", none).putStringArrayListExtra("PicList1", none);
    }

    /**
     * The Preview is the cell's last child, added by onCreate after the layout's SurfaceView at
     * index 0; the camera must be previewing onto that SurfaceView's holder.
     */
    static void assertLivePreviewIn(Activity screen, int cell) {
        ViewGroup group = screen.findViewById(cell);
        Preview preview = (Preview) group.getChildAt(group.getChildCount() - 1);
        ShadowCamera camera = shadowOf(preview.mCamera);
        assertTrue(camera.isPreviewing());
        assertSame(((SurfaceView) group.getChildAt(0)).getHolder(), camera.getPreviewDisplay());
    }

    /**
     * Reads the flash mode by opening the camera id again; the test relies on the reopened camera
     * reporting the parameters the screen set.
     */
    static String flashMode(int camera) {
        return Camera.open(camera).getParameters().getFlashMode();
    }

    @Test
    public void flashSwitchAndBackWorkOnEveryKindOfScreen() {
        // A flash is reported, so isCameraFlash is true and the flash button starts enabled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Map.of gives no fixed order, so no kind may depend on another having run first.
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            Camera.Parameters back = Camera.open(0).getParameters();
            back.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            // setup runs onCreate and onResume, which opens back camera 0.
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            assertLivePreviewIn(screen, KINDS.get(kind));
            Button flash = screen.findViewById(R.id.btnAutoFlash);
            assertTrue(flash.isEnabled());

            // The first click sets auto (the mode was off) and the second turns it off, each with
            // its own toast and icon.
            click(screen, R.id.btnAutoFlash);
            assertEquals("Auto Flash Mode On", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.flashlight_on, shadowOf(flash.getBackground()).getCreatedFromResId());
            assertEquals("auto", flashMode(0));
            click(screen, R.id.btnAutoFlash);
            assertEquals("Auto Flash Mode OFF", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.flashlight_off, shadowOf(flash.getBackground()).getCreatedFromResId());
            assertEquals("off", flashMode(0));

            // Auto is left on, so switching to the front camera must force it off, show the toast
            // and disable the button.
            click(screen, R.id.btnAutoFlash);
            click(screen, R.id.btnCamToggle);
            assertEquals(1, ShadowCamera.getLastOpenedCameraId());
            assertLivePreviewIn(screen, KINDS.get(kind));
            assertEquals("off", flashMode(1));
            assertEquals("Auto Flash Mode OFF", ShadowToast.getTextOfLatestToast());
            assertFalse(flash.isEnabled());
            assertEquals(R.drawable.flashlight_off, shadowOf(flash.getBackground()).getCreatedFromResId());
            // Switching back reopens camera 0 and enables the flash button again, as a flash is
            // reported.
            click(screen, R.id.btnCamToggle);
            assertEquals(0, ShadowCamera.getLastOpenedCameraId());
            assertTrue(flash.isEnabled());

            // Back must start the home screen with the task cleared and finish this screen.
            screen.onBackPressed();
            Intent home = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aCameraThatCannotOpenIsReportedAndItsButtonsDoNothingAndNoCameraIsNotOpened() {
        // A flash is reported so that the flash button is enabled and its click reaches onClick,
        // where the null camera stops it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Every open throws, as for a camera in use; onResume catches it and shows the one toast.
        Device.ShotCamera.busy = true;
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            ShadowToast.reset();
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            assertEquals("Camera not found", ShadowToast.getTextOfLatestToast());
            // With no camera both buttons return at once, so the toast count stays at one.
            click(screen, R.id.btnAutoFlash);
            click(screen, R.id.btnCapture);
            assertEquals(1, ShadowToast.shownToastCount());
        }
        Device.ShotCamera.busy = false;
        // No camera infos: getNumberOfCameras is 0, so onResume tries no open and shows no toast.
        ShadowCamera.clearCameraInfo();
        ShadowToast.reset();
        // Cam_A1 reads no earlier shots, so it needs no extras.
        Cam_A1 screen = Robolectric.buildActivity(Cam_A1.class).setup().get();
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(screen.camera);
    }

    @Test
    public void aDeviceWithoutAFlashOrWithOnlyABackCameraGetsWhatItHas() {
        // The flash feature is left unset, so the flash button is disabled in onCreate and no
        // switch enables it.
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            Button flash = screen.findViewById(R.id.btnAutoFlash);
            // Two switches go to the front camera and back, ending on camera 0.
            click(screen, R.id.btnCamToggle);
            click(screen, R.id.btnCamToggle);
            assertEquals(0, ShadowCamera.getLastOpenedCameraId());
            assertFalse(flash.isEnabled());
        }
        // Only a back camera: getNumberOfCameras is 1, not above camFront (1), so the switch does
        // nothing and the preview keeps running on camera 0.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            assertLivePreviewIn(screen, KINDS.get(kind));
            click(screen, R.id.btnCamToggle);
            assertLivePreviewIn(screen, KINDS.get(kind));
            assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        }
    }

    @Test
    public void captureTakesOnePictureAtATimeAndAgainAfterAPauseLostIt() {
        // Slow mode keeps each picture pending instead of delivering it at once.
        Device.ShotCamera.slow = true;
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(kind, earlierShots()).setup();
            Activity screen = controller.get();
            click(screen, R.id.btnCapture);
            // The first click disabled the button, so this touch is ignored; a second takePicture
            // would throw while a picture is pending.
            click(screen, R.id.btnCapture);
            // Pause releases the camera, which drops the pending picture; resume enables capture
            // again because nothing was saved.
            controller.pause().resume();
            assertTrue(screen.findViewById(R.id.btnCapture).isEnabled());
            click(screen, R.id.btnCapture);
            // Delivers the third capture's picture; its save runs inline.
            Device.ShotCamera.pending.run();
            shadowOf(Looper.getMainLooper()).idle();
            // Once a shot is saved, capture stays off, whether a middle screen has started the
            // next one or a last screen disabled it.
            assertFalse(screen.findViewById(R.id.btnCapture).isEnabled());
        }
    }

    @Test
    public void aShotOrAGridThatCannotBeWrittenIsReportedAndNothingMovesOn() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Grid Photo Cam");
        File temp = new File(folder, "temp");
        folder.mkdirs();
        // A plain file named temp takes the shots' folder's place, so the output stream cannot be
        // opened and nothing is added to strlist.
        temp.createNewFile();
        for (Class<? extends Activity> kind : KINDS.keySet()) {
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            click(screen, R.id.btnCapture);
            // The failure is reported and no next screen is started.
            assertEquals("Picture not saved", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
            // The preview that the JPEG callback stopped is restarted, and capture is enabled for
            // another try.
            assertLivePreviewIn(screen, KINDS.get(kind));
            assertTrue(screen.findViewById(R.id.btnCapture).isEnabled());
        }
        // Now the app folder itself is a file, so writing temp_img.png fails and saveImage returns
        // null.
        temp.delete();
        folder.delete();
        folder.createNewFile();
        // Only last screens have a send button; one of layout a and one of layout c.
        for (Class<? extends Activity> kind : List.of(Cam_A2.class, Cam_C3.class)) {
            Activity screen = Robolectric.buildActivity(kind, earlierShots()).setup().get();
            click(screen, R.id.btnsend);
            assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /**
     * Each channel may differ by under 10, as JPEG compression and scaling shift colours a little.
     */
    static void assertColour(String what, int expected, int actual) {
        assertTrue(what + ": " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 10
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 10
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 10);
    }
}
