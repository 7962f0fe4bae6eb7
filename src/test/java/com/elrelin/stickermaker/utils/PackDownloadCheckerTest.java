/*
 * Tests PackDownloadChecker as the store of saved sticker packs under Robolectric. Each test saves
 * packs, then calls refresh again as a restarted store would, and reads the packs back by
 * identifier. The tests check that a saved pack keeps its name, tray and sticker URIs, and its own
 * copied sticker files, and that saving the same identifier again replaces the pack instead of
 * adding a second one.
 */
package com.elrelin.stickermaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.whatsappbasecode.StickerPack;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackDownloadCheckerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void savedPackSurvivesRestartOfTheStore() throws Exception {
        // A three-byte file in the cache directory serves as both the tray image and the one
        // sticker.
        File image = new File(context.getCacheDir(), "smile.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        PackDownloadChecker.refresh(context);
        StickerPack pack = new StickerPack("p1", "Mine", "me");
        pack.setTrayImageUri(context, Uri.fromFile(image));
        pack.addSticker(Uri.fromFile(image), context);
        PackDownloadChecker.saveStickerPack(pack);
        // The source image is deleted before reloading, so the sticker file found afterwards can
        // only be a copy made while the pack was built or saved.
        image.delete();

        PackDownloadChecker.refresh(context);

        StickerPack loaded = PackDownloadChecker.getStickerPack("p1");
        assertEquals("Mine", loaded.getName());
        // The reloaded URIs must equal the ones held before saving, and that sticker file still
        // exists, so both point at the copy and not at the deleted source.
        assertEquals(pack.getTrayImageUri(), loaded.getTrayImageUri());
        assertEquals(pack.getStickers(), loaded.getStickers());
        File copy = new File(loaded.getStickers().get(0).getUri().getPath());
        assertTrue("the sticker was copied into the pack's own folder", copy.exists());
        assertTrue(PackDownloadChecker.isDownloaded("p1"));
        // Only the saved identifier counts as downloaded; an unknown one gives false.
        assertFalse(PackDownloadChecker.isDownloaded("p2"));
    }

    @Test
    public void savingAPackAgainReplacesIt() {
        PackDownloadChecker.refresh(context);
        // Saving the same identifier twice must leave a single pack, and after refresh it holds
        // the second save's name.
        PackDownloadChecker.saveStickerPack(new StickerPack("p1", "Old", "me"));
        PackDownloadChecker.saveStickerPack(new StickerPack("p1", "New", "me"));
        PackDownloadChecker.refresh(context);

        assertEquals(1, PackDownloadChecker.getAllStickerPacks().size());
        assertEquals("New", PackDownloadChecker.getStickerPack("p1").getName());
    }
}
