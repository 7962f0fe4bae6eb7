/*
 * Tests the splash screen's start-up work through SplashViewModel under Robolectric. runSplash
 * builds a new view model and turns the main looper until readyState becomes true. Each test then
 * checks what that run left behind: packs in PackDownloadChecker, the added-asset-packs flag, and
 * the catalogue JSON in SharePreferenceUtil. The system property firebase.storage.dir names a new
 * temporary directory for each test, and a test puts the catalogue file at
 * sticker_maker/pack/pack_json.json under it when it needs one.
 */
package com.elrelin.stickermaker.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.utils.SharePreferenceUtil;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private File bucket;

    @Before
    public void setUp() throws Exception {
        // Refreshes PackDownloadChecker against this application before any view model runs, so
        // the pack counts asserted later start from what this refresh loads.
        PackDownloadChecker.refresh(app);
        // Every test gets its own empty directory, so a catalogue file written by one test is
        // never seen by another.
        bucket = Files.createTempDirectory("bucket").toFile();
        System.setProperty("firebase.storage.dir", bucket.getPath());
    }

    @After
    public void tearDown() {
        // Cleared after each test so the directory setting cannot carry into other test classes
        // that run in the same JVM.
        System.clearProperty("firebase.storage.dir");
    }

    /** Runs the splash work to its end: readyState turns true after the minimum splash time. */
    private void runSplash() throws InterruptedException {
        SplashViewModel viewModel = new SplashViewModel(app);
        // The deadline is wall-clock time, giving background work up to 15 s. On each pass the 20
        // ms sleep lets other threads progress, then the paused main looper is advanced 100 ms so
        // posted delays such as the minimum splash time can run out.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!Boolean.TRUE.equals(viewModel.getReadyState().getValue()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Reached either when the view model is ready or when the deadline passed; in the second
        // case this assertion fails with the message.
        assertTrue("splash never became ready", viewModel.getReadyState().getValue());
    }

    @Test
    public void bundledPacksAreImportedOncePerInstall() throws Exception {
        runSplash();
        // The first run must import exactly one bundled pack, named "Starter Pack", with three
        // stickers, and its tray image must exist as a real file on disk.
        assertEquals(1, PackDownloadChecker.getAllStickerPacks().size());
        StickerPack pack = PackDownloadChecker.getAllStickerPacks().iterator().next();
        assertEquals("Starter Pack", pack.getName());
        assertEquals(3, pack.getStickers().size());
        assertTrue(new File(pack.getTrayImageUri().getPath()).exists());
        // The first run also has to set the flag recording that the bundled packs were added.
        assertTrue(SharePreferenceUtil.INSTANCE.getAddedAssetPacks());

        // A second splash run on the same install must not import again: the pack count stays at
        // one rather than becoming two.
        runSplash();
        assertEquals(1, PackDownloadChecker.getAllStickerPacks().size());
    }

    @Test
    public void catalogueIsFetchedIntoThePreferences() throws Exception {
        // The path under the bucket is the one the splash work reads the catalogue from; its
        // parent folders are created first because Files.write does not create them.
        File json = new File(bucket, "sticker_maker/pack/pack_json.json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), "[{\"identifier\":\"a\"}]".getBytes(StandardCharsets.UTF_8));

        runSplash();
        // The catalogue fetch can finish after readyState turns true, so the test polls for up to
        // 5 more seconds, idling the looper, until the saved JSON is no longer empty.
        long deadline = System.currentTimeMillis() + 5_000;
        while (SharePreferenceUtil.INSTANCE.getPackJson().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stored text must match the file byte for byte.
        assertEquals("[{\"identifier\":\"a\"}]", SharePreferenceUtil.INSTANCE.getPackJson());
    }

    @Test
    public void noCatalogueInTheBucketLeavesTheSavedOneAlone() throws Exception {
        runSplash();
        shadowOf(Looper.getMainLooper()).idle();
        // With no file in the bucket, the saved catalogue stays as the empty string.
        assertEquals("", SharePreferenceUtil.INSTANCE.getPackJson());

        // A catalogue is saved first and the bucket is then given a file with different text;
        // after the second run the saved value must still be "saved", not "newer".
        SharePreferenceUtil.INSTANCE.setPackJson("saved");
        File json = new File(bucket, "sticker_maker/pack/pack_json.json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), "newer".getBytes(StandardCharsets.UTF_8));
        runSplash();
        // Gives any background fetch 200 ms of real time, then drains the looper, so a late write
        // would show up before the assertion.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", SharePreferenceUtil.INSTANCE.getPackJson());
    }
}
