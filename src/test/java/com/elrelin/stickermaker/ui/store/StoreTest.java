/*
 * Tests the sticker store under Robolectric. The first test puts a two-pack catalogue into
 * SharePreferenceUtil and marks one pack as downloaded in PackDownloadChecker. It then checks that
 * StoreActivity lists both packs and shows the downloaded badge only on that pack. The second test
 * gives StoreViewModel malformed JSON and checks that the state becomes FAIL and that one error
 * report is written under the directory named by the system property firebase.database.dir.
 */
package com.elrelin.stickermaker.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.common.LoadState;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.utils.SharePreferenceUtil;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Polls up to 10 s of wall-clock time, sleeping 20 ms and advancing the main looper 50 ms per
     * pass. On timeout it simply returns, so each caller asserts afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void storeListsTheCataloguePacksWithTheDownloadedBadge() throws Exception {
        // Both packs share the same four file URLs in their "list" field.
        String urls = "[\"file:///a.png\",\"file:///b.png\",\"file:///c.png\",\"file:///d.png\"]";
        SharePreferenceUtil.INSTANCE.setPackJson("[{\"identifier\":\"one\",\"name\":\"One\",\"list\":" + urls
                + "},{\"identifier\":\"two\",\"name\":\"Two\",\"list\":" + urls + "}]");
        PackDownloadChecker.refresh(app);
        // Only pack "two" is saved, so only its row may show the downloaded badge.
        PackDownloadChecker.saveStickerPack(new StickerPack("two", "Two", "me"));

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerView);
        // The list fills after asynchronous loading, so the test waits until both rows are
        // attached as child views.
        waitFor(() -> list.getChildCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 holds pack "one" and row 1 holds pack "two", following catalogue order; only the
        // saved pack's badge is visible.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgDownloaded).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imgDownloaded).getVisibility());
    }

    @Test
    public void aBrokenCatalogueIsReported() throws Exception {
        // Error reports go to a new temporary directory, so the count of report files starts at
        // zero.
        File database = Files.createTempDirectory("database").toFile();
        System.setProperty("firebase.database.dir", database.getPath());
        try {
            // The JSON is cut off after the first key, so parsing it fails.
            SharePreferenceUtil.INSTANCE.setPackJson("[{\"identifier\":");
            StoreViewModel viewModel = new StoreViewModel();
            waitFor(() -> viewModel.getState().getValue() == LoadState.FAIL);

            assertEquals(LoadState.FAIL, viewModel.getState().getValue());
            // Reports are written under the stickermaker_errorjson subfolder, and exactly one is
            // expected for this one failure.
            File[] reports = new File(database, "stickermaker_errorjson").listFiles();
            assertEquals(1, reports.length);
            // The report holds the bad catalogue text with its quotes escaped: the Java literal
            // matches [{\"identifier\": in the file.
            assertTrue(new String(Files.readAllBytes(reports[0].toPath())).contains("[{\\\"identifier\\\":"));
        } finally {
            // Cleared in finally so a failed assertion does not leave the property set for other
            // tests.
            System.clearProperty("firebase.database.dir");
        }
    }
}
