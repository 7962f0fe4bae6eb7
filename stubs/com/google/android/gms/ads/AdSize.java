/*
 * Stand-in for Google Mobile Ads (not served here): a banner size in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    /** Full screen width, height chosen by the screen. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner for the given width in dp: the height grows with the width (50 dp at
     * 320 dp wide), kept between 50 and 90 dp and never more than 15% of the screen height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxHeight = Math.round(metrics.heightPixels / metrics.density * 0.15f);
        int height = Math.max(50, Math.min(90, Math.round(width * 50f / 320f)));
        return new AdSize(width, Math.min(height, maxHeight));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
