/*
 * Stand-in for Google Mobile Ads (not served here): banner ad callbacks. Only onAdFailedToLoad is
 * ever called, since no ad ever fills.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
