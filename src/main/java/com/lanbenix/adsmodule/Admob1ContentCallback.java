package com.lanbenix.adsmodule;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the full-screen lifecycle of the slot 1 ad and feeds the result back to the manager.
 */
class Admob1ContentCallback extends FullScreenContentCallback {
    final Admob1LoadCallback loadCallback;

    Admob1ContentCallback(Admob1LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        if (loadCallback.manager.closeListener != null) {
            // The caller is told first, then the slot is cleared and reloading starts from slot 1.
            loadCallback.manager.closeListener.onAdClosed();
        }
        loadCallback.manager.ad1 = null;

        loadCallback.manager.loadAd1(loadCallback.context);
        // The interval is measured from when the ad is dismissed, not from when it was shown.
        loadCallback.manager.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        Log.e(InterstitialAdManager.logTag, "Admob1 failed to show fullscreen content." + adError);
        // No reload or time update here, so a failed show does not reset the interval.
        loadCallback.manager.ad1 = null;
        if (loadCallback.manager.closeListener != null) {
            loadCallback.manager.closeListener.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }
}
