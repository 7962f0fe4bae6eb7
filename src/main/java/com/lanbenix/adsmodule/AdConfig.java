package com.lanbenix.adsmodule;

import android.content.Context;

import com.personal.sticker.maker.wastickerapps.R;

/**
 * The interstitial ad units of the module, one per slot, and the switch that turns ads off.
 */
public final class AdConfig {
    public static boolean adsDisabled = false;

    private AdConfig() {
    }

    public enum AdUnit {
        FULL_ADMOB_1, FULL_ADMOB_2, FULL_ADMOB_3, FULL_ADMOB_4, FULL_ADMOB_5
    }

    /** The unit id of a slot from the ad_unit_full array; an empty id skips the slot. */
    public static String getAdUnitId(Context context, AdUnit unit) {
        return context.getResources().getStringArray(R.array.ad_unit_full)[unit.ordinal()];
    }
}
