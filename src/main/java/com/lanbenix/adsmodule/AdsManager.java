package com.lanbenix.adsmodule;

/**
 * The module's banner choice: which chain MyCollapsibleBannerView loads.
 */
public final class AdsManager {
    /**
     * This is the only instance, since the constructor is private.
     */
    public static final AdsManager instance = new AdsManager();

    private AdsManager() {
    }

    /** Nothing in the app asks for the secondary unit, so the primary banner loads. */
    public boolean isSecondaryBannerPreferred() {
        return false;
    }
}
