/*
 * Receives the outcome of requesting the third interstitial unit. On success the ad fills the
 * manager's ad3 slot, Admob3ContentCallback is attached to it, and the loaded listener, if one is
 * set, is told true.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class Admob3LoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final Context context;

    Admob3LoadCallback(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.ad3 = interstitialAd;
        manager.ad3.setFullScreenContentCallback(new Admob3ContentCallback(this));
        if (manager.loadedListener != null) {
            manager.loadedListener.onLoadResult(true);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error
        manager.ad3 = null;
        // The failure is not reported to the listener; instead the chain moves on and tries unit
        // 4.
        manager.loadAd4(context);
    }
}
