package com.lanbenix.adsmodule;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the full-screen lifecycle of the slot 4 ad and feeds the result back to the manager.
 */
class Admob4ContentCallback extends FullScreenContentCallback {
    final Admob4LoadCallback loadCallback;

    Admob4ContentCallback(Admob4LoadCallback loadCallback) {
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
        loadCallback.manager.ad4 = null;
        // Unlike the other slots, the slot is cleared before the listener runs, so the listener
        // already sees slot 4 empty.
        if (loadCallback.manager.closeListener != null) {
            loadCallback.manager.closeListener.onAdClosed();
        }
        // Reloading restarts at slot 1, so the chain refills from the top.
        loadCallback.manager.loadAd1(loadCallback.context);
        loadCallback.manager.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        Log.e(InterstitialAdManager.logTag, "Admob4 failed to show fullscreen content." + adError);
        // No reload here; slot 4 stays empty until a chain reaches it again.
        loadCallback.manager.ad4 = null;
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
