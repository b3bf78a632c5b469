/*
 * Robolectric tests of the picture-editor screen, each starting from a fresh editor reached by
 * shooting a type-1 grid and pressing send on the last screen. The tests check that the shown
 * picture equals the composed file, that confirming the colour dialog recolours the frame, and
 * that save and share render that frame to a PNG. They also check that a blocked save folder makes
 * save and share report failure without starting anything, and they cover the gallery and back
 * navigation.
 */
package com.telmebex.grid.multi.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShotCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorActivityTest {

    /** The picker's starting colour, which OK keeps. */
    static final int PICKED = -1618884;

    ImageEditorActivity editor;

    @Before
    public void composeAGridOfTypeA() throws Exception {
        Device.setUp();
        // The list ends with the screen that holds the send button, hence the last element is
        // used.
        List<Activity> screens = Device.shootType(R.id.txt_type_1);
        Activity last = screens.get(screens.size() - 1);
        Device.click(last, R.id.btnsend);
        editor = (ImageEditorActivity) Device.follow(last);
    }

    @Test
    public void showsTheComposedPicture() {
        ImageView photo = editor.findViewById(R.id.ivImgPhoto);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The composed file is found through the "imguri" extra of the intent that opened the
        // editor; sameAs compares every pixel as well as the size.
        String composed = Uri.parse(editor.getIntent().getStringExtra("imguri")).getPath();
        assertTrue(BitmapFactory.decodeFile(composed).sameAs(shown));
    }

    @Test
    public void colourOkRecoloursTheFrameAndSaveWritesTheFrameAsShown() {
        Device.click(editor, R.id.ivMore);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the OK click, so the frame's background
        // is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View frame = editor.findViewById(R.id.flIImgEditor);
        int colour = ((ColorDrawable) frame.getBackground()).getColor();
        GridCameraTest.assertColour("frame", PICKED, colour);

        Device.click(editor, R.id.ivSave);
        assertEquals("Save Image Successfully in folder Grid Photo Cam", ShadowToast.getTextOfLatestToast());
        // Only names of the form multiLens_ plus digits plus .png are counted, and exactly one
        // such file is expected after a single save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Grid Photo Cam")
                .listFiles((dir, name) -> name.matches("multiLens_\\d+\\.png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // A width equal to the frame view's width shows the PNG is drawn from the frame itself.
        assertEquals(frame.getWidth(), png.getWidth());
        // Pixel (2, 2) sits in the frame's border and must carry the picked colour, while the
        // centre holds the picture and must differ.
        assertEquals(colour, png.getPixel(2, 2));
        assertNotEquals(colour, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void shareWritesTheOutputPictureAndOpensAChooserOnIt() {
        Device.click(editor, R.id.iVshare);
        File output = new File(editor.getIntent().getStringExtra("output"));
        // Share writes its PNG to the path given in the "output" extra, at the frame's width,
        // before the chooser is opened.
        assertEquals(editor.findViewById(R.id.flIImgEditor).getWidth(), BitmapFactory.decodeFile(output.getPath()).getWidth());
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared stream is the file Uri of that same output file.
        assertEquals(Uri.fromFile(output), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveAndShareThatCannotWriteSaySoAndShareNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Grid Photo Cam");
        // Moving the folder away and then creating a plain file under its name makes the folder
        // path a file, so writing any picture inside it fails.
        folder.renameTo(new File(folder.getParentFile(), "moved"));
        folder.createNewFile();
        Device.click(editor, R.id.ivSave);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        Device.click(editor, R.id.iVshare);
        assertEquals("Image not shared", ShadowToast.getTextOfLatestToast());
        // A failed share starts no activity at all.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void galleryOpensTheGalleryAndBackReturnsToTheStartScreen() {
        Device.click(editor, R.id.ivGallery);
        assertEquals(GalleryPhoto.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Back on the editor starts the start screen and finishes the editor.
        editor.onBackPressed();
        Intent start = shadowOf(editor).getNextStartedActivity();
        assertEquals(StartApp.class.getName(), start.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
