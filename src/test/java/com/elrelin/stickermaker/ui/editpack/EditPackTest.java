/*
 * Robolectric tests for editing a stored pack through EditPackActivity. setUp stores pack "p1"
 * with two stickers, a.png then b.png; open() launches the editor on that id and drains the
 * looper. save() taps the save button and then polls until the activity is finishing or a toast
 * appears, since the save finishes asynchronously. The tests cover renaming, removing a sticker,
 * adding a picked image, a sticker added during a save, the message for an empty pack, and the
 * adapter's limit of thirty slots. Every result is read back through
 * PackDownloadChecker.getStickerPack("p1").
 */
package com.elrelin.stickermaker.ui.editpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.TestImages;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.personal.sticker.maker.wastickerapps.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditPackTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private StickerPack pack;

    @Before
    public void setUp() throws Exception {
        // p1 is saved again for every test, so each one starts from the same two stickers whatever
        // an earlier test saved.
        PackDownloadChecker.refresh(app);
        pack = new StickerPack("p1", "Old name", "me");
        pack.addSticker(Uri.fromFile(TestImages.png(app.getCacheDir(), "a.png")), app);
        pack.addSticker(Uri.fromFile(TestImages.png(app.getCacheDir(), "b.png")), app);
        PackDownloadChecker.saveStickerPack(pack);
    }

    private EditPackActivity open() {
        Intent intent = new Intent(app, EditPackActivity.class).putExtra("pack_id_key", "p1");
        EditPackActivity activity = Robolectric.buildActivity(EditPackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(EditPackActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnSave).performClick();
        awaitSaved(activity);
    }

    private static void awaitSaved(EditPackActivity activity) throws InterruptedException {
        // Gives the save up to ten seconds. The loop stops when the activity is finishing (a
        // successful save), when a toast appears (a rejected save), or at the deadline; on a
        // timeout it returns silently and the test's assertions report the failure.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            // Sleeping lets background work progress in real time, while idleFor then advances the
            // looper clock by 50 ms so that posted results run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static RecyclerView list(EditPackActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void renameAndSave() throws Exception {
        EditPackActivity activity = open();
        ((EditText) activity.findViewById(R.id.edtName)).setText("New name");
        save(activity);

        assertTrue(activity.isFinishing());
        assertEquals("New name", PackDownloadChecker.getStickerPack("p1").getName());
        assertEquals(2, PackDownloadChecker.getStickerPack("p1").getStickers().size());
    }

    @Test
    public void removeAStickerAndSave() throws Exception {
        EditPackActivity activity = open();
        // Child 0 is a.png; removing it leaves b.png, which the assertion below expects at index
        // 0.
        list(activity).getChildAt(0).findViewById(R.id.imgRemove).performClick();
        save(activity);

        StickerPack saved = PackDownloadChecker.getStickerPack("p1");
        assertEquals(1, saved.getStickers().size());
        // the remaining sticker became the tray
        assertTrue(saved.getStickers().get(0).getUri().getPath().endsWith("b.png"));
    }

    @Test
    public void addAPickedImageAndSave() throws Exception {
        EditPackActivity activity = open();
        // With two stickers, position 2 is the add slot after them (view type 1, as the adapter
        // test shows); clicking it opens the dialog that offers the gallery.
        list(activity).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvOpenGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.fromFile(TestImages.png(app.getCacheDir(), "picked.png"));
        // Delivers the picked image as the result of the chooser started above; the dialog must
        // then be closed and the pack grows from 2 to 3.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        save(activity);

        assertEquals(3, PackDownloadChecker.getStickerPack("p1").getStickers().size());
    }

    @Test
    public void aStickerAddedWhileSavingStaysOutOfThatSave() throws Exception {
        EditPackActivity activity = open();
        EditPackViewModel model = new ViewModelProvider(activity).get(EditPackViewModel.class);
        // Save is clicked and the looper idled so that the save is under way before late.png is
        // added through the view model. The stored pack stays at 2, so the save uses the list as
        // it was at the click.
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        model.addSticker(Uri.fromFile(TestImages.png(app.getCacheDir(), "late.png")));
        awaitSaved(activity);

        assertTrue(activity.isFinishing());
        assertEquals(2, PackDownloadChecker.getStickerPack("p1").getStickers().size());
    }

    @Test
    public void savingWithNoStickerShowsTheMessageAndKeepsThePack() throws Exception {
        EditPackActivity activity = open();
        list(activity).getChildAt(0).findViewById(R.id.imgRemove).performClick();
        // Idling between the two clicks lets the list rebind, so that child 0 is then the
        // remaining sticker.
        shadowOf(Looper.getMainLooper()).idle();
        list(activity).getChildAt(0).findViewById(R.id.imgRemove).performClick();
        save(activity);

        // An empty save is rejected: the message is shown, the stored pack keeps its two stickers
        // and the activity stays open.
        assertEquals(app.getString(R.string.message_add_at_least_one), ShadowToast.getTextOfLatestToast());
        assertEquals(2, PackDownloadChecker.getStickerPack("p1").getStickers().size());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void thePackTakesAtMostThirtyStickers() {
        // With 29 stickers the adapter adds an add slot (type 1) at position 29, giving 30 items;
        // with 30 stickers there is no add slot and position 29 is a sticker (type 0). So there
        // are never more than 30 items.
        StickerEditAdapter adapter = new StickerEditAdapter(open());
        adapter.submitList(new ArrayList<>(Collections.nCopies(29, Uri.parse("file:///s.png"))));
        assertEquals(30, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(29));

        StickerEditAdapter full = new StickerEditAdapter(open());
        full.submitList(new ArrayList<>(Collections.nCopies(30, Uri.parse("file:///s.png"))));
        assertEquals(30, full.getItemCount());
        assertEquals(0, full.getItemViewType(29));
    }
}
