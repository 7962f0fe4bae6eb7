package com.lanbenix.adsmodule;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The slot in a screen's layout where the module places its ad.
 */
public class MyBannerView extends MyCollapsibleBannerView {
    /**
     * Layout inflation calls this two-argument constructor.
     */
    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
