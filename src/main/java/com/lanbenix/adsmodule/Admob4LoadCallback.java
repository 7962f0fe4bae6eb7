/*
 * Receives the outcome of requesting the fourth interstitial unit. On success the ad fills the
 * manager's ad4 slot, Admob4ContentCallback is attached to it, and the loaded listener, if one is
 * set, is told true.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class Admob4LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final Context context;

    Admob4LoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.ad4 = interstitialAd;
        manager.ad4.setFullScreenContentCallback(new Admob4ContentCallback(this));
        if (manager.loadedListener != null) {
            manager.loadedListener.onLoadResult(true);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        manager.ad4 = null;
        // The failure is not reported to the listener; instead the chain moves on and tries unit
        // 5, the last one.
        manager.loadAd5(context);
    }
}
