/*
 * Receives the outcome of requesting the second interstitial unit. On success the ad fills the
 * manager's ad2 slot, Admob2ContentCallback is attached to it, and the loaded listener, if one is
 * set, is told true.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class Admob2LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final Context context;

    Admob2LoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.ad2 = interstitialAd;
        manager.ad2.setFullScreenContentCallback(new Admob2ContentCallback(this));
        if (manager.loadedListener != null) {
            manager.loadedListener.onLoadResult(true);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        manager.ad2 = null;
        // The failure is not reported to the listener; instead the chain moves on and tries unit
        // 3.
        manager.loadAd3(context);
    }
}
