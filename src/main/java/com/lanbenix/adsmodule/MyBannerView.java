package com.lanbenix.adsmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The slot in a screen's layout where the module places its ad.
 */
public class MyBannerView extends FrameLayout {
    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
