/*
 * Receives the outcome of requesting the fifth and last interstitial unit. On success the ad fills
 * ad5, Admob5ContentCallback is attached to it, and the loaded listener, if one is set, is told
 * true.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class Admob5LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final Context context;

    Admob5LoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.ad5 = interstitialAd;
        manager.ad5.setFullScreenContentCallback(new Admob5ContentCallback(this));
        if (manager.loadedListener != null) {
            manager.loadedListener.onLoadResult(true);
        }
    }

    /**
     * A failure here ends the chain: no further unit is tried and nothing is reported. Loading
     * resumes only through a later call to loadAd1.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        manager.ad5 = null;
    }
}
