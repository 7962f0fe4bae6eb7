/*
 * Stand-in for Google Mobile Ads (not served here): callbacks for a full-screen ad's life. Never
 * called, since no interstitial ever loads in these stand-ins.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
