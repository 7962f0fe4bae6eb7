/*
 * Receives the outcome of requesting the first interstitial unit. On success the ad fills the
 * manager's ad1 slot, Admob1ContentCallback is attached to it, and the loaded listener, if one is
 * set, is told true.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class Admob1LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final Context context;

    Admob1LoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.ad1 = interstitialAd;
        manager.ad1.setFullScreenContentCallback(new Admob1ContentCallback(this));

        if (manager.loadedListener != null) {
            manager.loadedListener.onLoadResult(true);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        manager.ad1 = null;
        // The failure is not reported to the listener; instead the chain moves on and tries unit
        // 2.
        manager.loadAd2(context);
    }
}
