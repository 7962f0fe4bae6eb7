/*
 * Tests InterstitialAdManager, a single shared instance whose ad slots and last-shown time stay
 * set from one test to the next. ClosedAd is an InterstitialAd that records where it was shown and
 * reports dismissal at once. It is fed through Admob1LoadCallback, or put straight into the slots,
 * so no ad SDK call is needed. The tests cover showing an ad when leaving MainActivity, clearing
 * all five slots when loads fail, and the time window for showing after the last ad.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.ui.main.MainActivity;
import com.elrelin.stickermaker.utils.SharePreferenceUtil;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private final InterstitialAdManager manager = InterstitialAdManager.getInstance();

    /** A loaded ad that the user closes as soon as it shows. */
    static class ClosedAd extends InterstitialAd {
        /**
         * Holds the callback that setFullScreenContentCallback stores. show calls it straight
         * away, so it must be set before show.
         */
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            callback.onAdDismissedFullScreenContent();
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void leavingTheMainScreenShowsTheInterstitialThenCloses() {
        // The rated flag is set before MainActivity starts.
        SharePreferenceUtil.INSTANCE.setRated(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Remote Config's defaults applied, the start-up load chain failed
        shadowOf(Looper.getMainLooper()).idle();
        // Ads are switched on only after the start-up idle pass, and the last-shown time is reset,
        // just before the loaded ad is handed in.
        SharePreferenceUtil.INSTANCE.setShowAds(true);
        manager.setLastShownTime(0);
        ClosedAd ad = new ClosedAd();
        // Passes the ad through the slot-1 load callback, as a successful load would.
        new Admob1LoadCallback(manager, main).onAdLoaded(ad);

        main.onBackPressed();
        // the loading dialog holds the screen for the loading delay first
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the delay has passed, the ad is shown on the main screen, and its immediate
        // dismissal finishes that screen.
        assertSame(main, ad.shownOn);
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedLoadsRunTheChainToTheLastSlot() {
        shadowOf(Looper.getMainLooper()).idle();
        // All five slots start out holding an ad, so a slot that the chain never reached would
        // still be non-null.
        manager.ad1 = manager.ad2 = manager.ad3 = manager.ad4 = manager.ad5 = new ClosedAd();
        manager.loadAd1(ApplicationProvider.getApplicationContext());
        shadowOf(Looper.getMainLooper()).idle();
        // After the load chain runs with failed loads, every slot from ad1 to ad5 must be null.
        assertArrayEquals(new Object[5], new Object[] {manager.ad1, manager.ad2, manager.ad3, manager.ad4, manager.ad5});
    }

    @Test
    public void adWindowIsOpenOnlyBetween10And39SecondsAfterTheLastShow() {
        // Each case gives a last show time relative to now: 5 s ago is too early, 20 s ago is
        // inside the window, and 60 s ago is past it.
        long now = System.currentTimeMillis();
        manager.setLastShownTime(now - 5_000);
        assertFalse(manager.isWithinAdWindow());
        manager.setLastShownTime(now - 20_000);
        assertTrue(manager.isWithinAdWindow());
        manager.setLastShownTime(now - 60_000);
        assertFalse(manager.isWithinAdWindow());
    }
}
