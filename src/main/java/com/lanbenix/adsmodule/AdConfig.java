package com.lanbenix.adsmodule;

import android.content.Context;

import com.personal.sticker.maker.wastickerapps.R;

/**
 * The ad units of the module (one per interstitial slot, then the collapsible banner's three) and
 * the switch that turns ads off.
 */
public final class AdConfig {
    /**
     * When this is true, ads are off. It is a plain static that lives only as long as the process.
     */
    public static boolean adsDisabled = false;

    private AdConfig() {
    }

    /**
     * The ordinals index R.array.ad_units, so adding or reordering constants shifts every id.
     */
    public enum AdUnit {
        FULL_ADMOB_1, FULL_ADMOB_2, FULL_ADMOB_3, FULL_ADMOB_4, FULL_ADMOB_5,
        COLLAPSIBLE_BANNER_ADMOB, COLLAPSIBLE_BANNER_ADMOB_1, COLLAPSIBLE_BANNER_ADMOB_2
    }

    /** The unit id from the ad_units array, in enum order; an empty id skips the slot. */
    public static String getAdUnitId(Context context, AdUnit unit) {
        // An array shorter than the enum throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.ad_units)[unit.ordinal()];
    }
}
