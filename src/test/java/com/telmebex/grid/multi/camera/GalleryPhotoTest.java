/*
 * Robolectric tests of GalleryPhoto over a folder holding two PNG files and a temp subfolder: the
 * grid shows one thumbnail per file, a tap or long press opens a View/Share/Delete menu whose
 * items start a view intent, a share chooser or a confirmed delete, and back finishes with
 * RESULT_OK. Each test starts from the fresh folder the @Before method builds and drives the UI
 * through the main looper, idled after every action so that posted work has run before the
 * asserts.
 */
package com.telmebex.grid.multi.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryPhotoTest {

    /**
     * The gallery's folder; it is emptied and refilled before each test.
     */
    File base = new File(GalleryPhoto.BASE);
    GalleryPhoto gallery;
    GridView grid;

    @Before
    public void twoPicturesAndTheTempFolder() throws IOException {
        // Files left by an earlier test are removed so that the grid starts with exactly the two
        // files written below.
        base.mkdirs();
        for (File old : base.listFiles()) {
            old.delete();
        }
        // The temp subfolder is present but must get no thumbnail, which is why the delete test
        // subtracts one from the folder's entry count.
        new File(base, "temp").mkdir();
        for (String name : new String[] {"multiLens_1.png", "multiLens_2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(base, name))) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Built after the files exist, so the grid is filled from them.
        gallery = Robolectric.buildActivity(GalleryPhoto.class).setup().get();
        grid = gallery.findViewById(R.id.grvFiles);
        // Idles so that any work posted during setup has run before a test looks at the grid.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps (or long-presses) thumbnail pos and returns the menu it opens. */
    AlertDialog menu(int pos, boolean longPress) {
        ImageView thumbnail = grid.getChildAt(pos).findViewById(R.id.ivGphoto);
        if (longPress) {
            thumbnail.performLongClick();
        } else {
            thumbnail.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is taken as the newest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void choose(AlertDialog menu, int item) {
        // Items by index: 0 View, 1 Share, 2 Delete, the order the menu test asserts.
        shadowOf(menu).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsEveryFileOfTheFolderAsAThumbnail() {
        // Two children only: the temp folder gets no thumbnail.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each thumbnail must carry a drawable, so each file was loaded into its cell.
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.ivGphoto)).getDrawable());
        }
    }

    @Test
    public void aTapOrLongPressOffersViewShareDeleteAndViewOrShareOpensThatFile() {
        AlertDialog menu = menu(0, false);
        ListView items = menu.getListView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            titles.add(items.getAdapter().getItem(i).toString());
        }
        // The same three items in this order, which choose() relies on.
        assertEquals(List.of("View", "Share", "Delete"), titles);

        choose(menu, 0);
        // getNextStartedActivity consumes the intent, so the next call sees only the share.
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The viewed file lies directly in the gallery folder; both sides are compared in absolute
        // form.
        assertTrue(new File(view.getData().getPath()).getParentFile().equals(base.getAbsoluteFile()));

        // A long press on the second thumbnail must offer the same menu; item 1 is Share.
        choose(menu(1, true), 1);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        // Sharing goes through a chooser wrapping an ACTION_SEND whose stream is an existing file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(shared.getPath()).exists());
        // A URI different from the viewed one shows the menu acts on the thumbnail it was opened
        // from.
        assertNotEquals(view.getData(), shared);
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileFromDiskAndGrid() {
        // Item 2, Delete, must first open a confirmation dialog rather than delete.
        choose(menu(0, false), 2);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want remove this file?", shadowOf(ask).getMessage().toString());
        // The negative answer must leave both files in place.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Minus one for the temp folder, which list() also counts.
        assertEquals(2, base.list().length - 1);

        choose(menu(0, false), 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive answer removes one file from disk and one child from the grid.
        assertEquals(1, base.list().length - 1);
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void backReturnsOk() {
        // Called directly; the result must be RESULT_OK and the activity finishing.
        gallery.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertTrue(gallery.isFinishing());
    }
}
