/*
 * Stand-in for Google Mobile Ads' AdMob mediation adapter (not served here): only the class, used
 * as the key of AdRequest.Builder.addNetworkExtrasBundle. No ad service is behind it.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
