/*
 * Checks that the launcher intent opens the splash screen, that the splash hands off to the main
 * list, and that the list then holds one pack. It also checks that tapping that row opens the
 * detail screen with the same pack identifier. nextStartedActivity polls in wall-clock time and
 * advances the main looper's clock on each turn, because the hand-off only comes after work that
 * needs both. Each intent it returns is fed straight into the next Robolectric activity build.
 */
package com.elrelin.stickermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.ui.detail.StickerDetailActivity;
import com.elrelin.stickermaker.ui.main.MainActivity;
import com.elrelin.stickermaker.ui.splash.SplashActivity;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.personal.sticker.maker.wastickerapps.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Waits, in real time, for the next activity that the app starts. */
    public static Intent nextStartedActivity(long timeoutMs) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        long deadline = System.currentTimeMillis() + timeoutMs;
        Intent next;
        // The loop stops at the first started intent, or returns null once the deadline passes.
        // Each turn sleeps 20 ms of real time and moves the looper 100 ms, so a 15 000 ms timeout
        // allows at most about 750 turns.
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return next;
    }

    @Test
    public void startsAtSplashAndReachesMainListWithBundledPack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The pack store is refreshed before launch, and the identifier compared at the end is
        // read back from the same PackDownloadChecker.
        PackDownloadChecker.refresh(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        Intent next = nextStartedActivity(15_000);
        assertNotNull("splash never moved on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling the main looper runs any posted list updates before the item count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // The click's started activity is read at once, without polling, and the detail screen
        // must receive the identifier under the "pack_id_key" extra.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(StickerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PackDownloadChecker.getAllStickerPacks().iterator().next().getIdentifier(),
                detail.getStringExtra("pack_id_key"));
    }
}
