package com.lanbenix.adsmodule;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the full-screen lifecycle of the slot 5 ad and feeds the result back to the manager.
 */
class Admob5ContentCallback extends FullScreenContentCallback {
    final Admob5LoadCallback loadCallback;

    Admob5ContentCallback(Admob5LoadCallback loadCallback) {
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
            loadCallback.manager.closeListener.onAdClosed();
        }
        loadCallback.manager.ad5 = null;

        // Reloading restarts at slot 1, so the chain refills from the top.
        loadCallback.manager.loadAd1(loadCallback.context);
        // The interval is measured from when the ad is dismissed.
        loadCallback.manager.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        Log.e(InterstitialAdManager.logTag, "Admob5 failed to show fullscreen content." + adError);
        // Clears the slot so a failed ad is not offered again.
        loadCallback.manager.ad5 = null;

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
