/*
 * Tests the pack detail screen: downloading a store pack whose image URLs are local file Uris,
 * failing on an image that can't be fetched, sending the add-pack intent, and deleting a saved
 * pack with its folder. Each test starts from a refreshed PackDownloadChecker. open passes the
 * pack identifier and, for store packs only, the StorePack extra. statesUntilSettled observes the
 * view model's LoadState and pumps the looper until COMPLETED or FAIL appears or 15 seconds pass.
 * It returns every state seen, and the tests check the last one.
 */
package com.elrelin.stickermaker.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.TestImages;
import com.elrelin.stickermaker.common.LoadState;
import com.elrelin.stickermaker.ui.store.StorePack;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerDetailTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        PackDownloadChecker.refresh(app);
    }

    private ActivityController<StickerDetailActivity> open(String id, StorePack storePack) {
        Intent intent = new Intent(app, StickerDetailActivity.class).putExtra(StickerDetailKeysKt.packIdKey, id);
        // Without a StorePack the screen gets only the identifier, so the saved-pack tests put
        // their pack into PackDownloadChecker before opening.
        if (storePack != null) intent.putExtra(StickerDetailKeysKt.packKey, storePack);
        return Robolectric.buildActivity(StickerDetailActivity.class, intent).setup();
    }

    /** The states the screen's view model goes through until it settles. */
    private static List<LoadState> statesUntilSettled(StickerDetailActivity activity) throws InterruptedException {
        List<LoadState> states = new ArrayList<>();
        // ViewModelProvider on the activity returns the instance the screen already holds, so the
        // observer sees the screen's own states.
        StickerDetailViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(StickerDetailViewModel.class);
        // observeForever needs no lifecycle owner and delivers the current value at once if one is
        // set, so a state reached before this call is still recorded.
        viewModel.getState().observeForever(states::add);
        long deadline = System.currentTimeMillis() + 15_000;
        // On timeout the list may hold neither end state; the last-element assertions then fail,
        // and an empty list makes get(size - 1) throw.
        while (!states.contains(LoadState.COMPLETED) && !states.contains(LoadState.FAIL) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return states;
    }

    private StickerPack savedPack() throws Exception {
        StickerPack pack = new StickerPack("saved", "Saved", "me");
        // The tray image is a red 64×64 PNG written to the cache folder before the pack is saved.
        pack.setTrayImageUri(app, Uri.fromFile(TestImages.png(app.getCacheDir(), "tray.png")));
        PackDownloadChecker.saveStickerPack(pack);
        return pack;
    }

    @Test
    public void aStorePackIsDownloadedAndSaved() throws Exception {
        File bucket = new File(app.getCacheDir(), "bucket");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < 3; i++) urls.add(Uri.fromFile(TestImages.png(bucket, i + ".png")).toString());

        StickerDetailActivity activity = open("store1", new StorePack("store1", "From store", urls)).get();
        List<LoadState> states = statesUntilSettled(activity);

        assertEquals(LoadState.COMPLETED, states.get(states.size() - 1));
        // Once COMPLETED is reached, the progress overlay must be hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.clProgressing).getVisibility());
        StickerPack saved = PackDownloadChecker.getStickerPack("store1");
        assertEquals(3, saved.getStickers().size());
        // The saved pack's tray Uri must point at a file that exists, so the download also
        // produced a tray image.
        assertTrue(new File(saved.getTrayImageUri().getPath()).exists());
    }

    @Test
    public void anImageThatCannotBeFetchedFailsTheDownload() throws Exception {
        // A file Uri in a folder that does not exist cannot be opened, so fetching the only image
        // fails.
        StorePack missing = new StorePack("store2", "Missing", Arrays.asList("file:///nowhere/0.png"));
        List<LoadState> states = statesUntilSettled(open("store2", missing).get());

        assertEquals(LoadState.FAIL, states.get(states.size() - 1));
        // A failed download must leave the pack not marked as downloaded.
        assertFalse(PackDownloadChecker.isDownloaded("store2"));
    }

    @Test
    public void addToWhatsAppSendsTheIntentWithThePack() throws Exception {
        savedPack();
        StickerDetailActivity activity = open("saved", null).get();
        activity.findViewById(R.id.btnAddToWhatsApp).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        // The intent must carry the identifier and name given in savedPack, "saved" and "Saved".
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.getAction());
        assertEquals("saved", sent.getStringExtra("sticker_pack_id"));
        assertEquals("Saved", sent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void deleteRemovesThePackAndItsFiles() throws Exception {
        StickerPack pack = savedPack();
        StickerDetailActivity activity = open("saved", null).get();
        shadowOf(activity).clickMenuItem(R.id.menuDelete);
        // The delete menu item opens a confirmation dialog; pressing its yes button removes the
        // stored pack and its folder, and closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        assertNull(PackDownloadChecker.getStickerPack("saved"));
        assertFalse(pack.packFolder(app).exists());
        assertTrue(activity.isFinishing());
    }
}
