/*
 * A FrameLayout that shows an AdMob collapsible banner and swaps in whichever AdView loads.
 * Construction reads the bannerPosition attribute and inflates a container. It then builds three
 * AdViews, one per ad unit, all with the same adaptive size. Only one load starts: the secondary
 * unit if AdsManager prefers it, otherwise the primary. A failed secondary falls back to the
 * tertiary unit, while a failed primary or tertiary hides the view. When ads are disabled, the
 * view is hidden and no AdView is built or loaded.
 */
package com.lanbenix.adsmodule;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.personal.sticker.maker.wastickerapps.R;

public class MyCollapsibleBannerView extends FrameLayout {
    private static final String TAG = MyCollapsibleBannerView.class.getSimpleName();
    private static final String POSITION_TOP = "top";
    private static final String POSITION_BOTTOM = "bottom";
    /**
     * Sent as the collapsible request extra; it stays bottom unless the attribute is 1.
     */
    private String adPosition = POSITION_BOTTOM;
    private FrameLayout adContainer;

    AdView primaryAdView;
    AdView secondaryAdView;
    AdView tertiaryAdView;

    public MyCollapsibleBannerView(Context context) {
        super(context);
        init(null);
    }

    public MyCollapsibleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyCollapsibleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Returning early leaves adContainer and all AdViews null; this is harmless only because
        // no load is started afterwards.
        if (AdConfig.adsDisabled) {
            setVisibility(View.GONE);
            return;
        }
        if (attrs != null && getContext() != null) {
            try {
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyCollapsibleBannerView);
                // 1 selects top; 0, the default, and any other value select bottom.
                int position = typedArray.getInt(R.styleable.MyCollapsibleBannerView_bannerPosition, 0);
                if (position == 1) {
                    adPosition = POSITION_TOP;
                } else {
                    adPosition = POSITION_BOTTOM;
                }
                typedArray.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        inflate(getContext(), R.layout.layout_collapsible_banner, this);
        adContainer = findViewById(R.id.adContainer);
        primaryAdView = new AdView(getContext());
        primaryAdView.setAdSize(getAdSize());
        primaryAdView.setAdUnitId(AdConfig.getAdUnitId(getContext(), AdConfig.AdUnit.COLLAPSIBLE_BANNER_ADMOB));
        secondaryAdView = new AdView(getContext());
        secondaryAdView.setAdSize(getAdSize());
        secondaryAdView.setAdUnitId(AdConfig.getAdUnitId(getContext(), AdConfig.AdUnit.COLLAPSIBLE_BANNER_ADMOB_1));
        tertiaryAdView = new AdView(getContext());
        tertiaryAdView.setAdSize(getAdSize());
        tertiaryAdView.setAdUnitId(AdConfig.getAdUnitId(getContext(), AdConfig.AdUnit.COLLAPSIBLE_BANNER_ADMOB_2));
        primaryAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps exactly one ad in the container.
                adContainer.removeAllViews();
                adContainer.addView(primaryAdView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A primary failure hides the view without trying the other units.
                setVisibility(GONE);
            }
        });
        secondaryAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.removeAllViews();
                adContainer.addView(secondaryAdView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Fall back to the third ad unit
                loadTertiaryAd();
            }
        });
        tertiaryAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.removeAllViews();
                adContainer.addView(tertiaryAdView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                setVisibility(GONE);
            }
        });
        // The first unit is chosen once per construction; only the secondary has a fallback.
        if (AdsManager.instance.isSecondaryBannerPreferred()) loadSecondaryAd();
        else loadPrimaryAd();
    }

    private void loadPrimaryAd() {
        primaryAdView.loadAd(getAdRequest());
    }

    private void loadSecondaryAd() {
        secondaryAdView.loadAd(getAdRequest());
    }

    private void loadTertiaryAd() {
        tertiaryAdView.loadAd(getAdRequest());
    }

    private AdRequest getAdRequest() {
        Bundle extras = new Bundle();
        // The collapsible extra, with value top or bottom, asks AdMob to serve a collapsible
        // banner anchored to that edge of the view.
        extras.putString("collapsible", adPosition);
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    private AdSize getAdSize() {
        try {
            // Determine the screen width to use for the ad width.
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // Converts pixels to dp: a 1080 px wide screen at density 2.75 gives 392 dp after
            // truncation.
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while sizing falls back to the fixed SMART_BANNER size.
            return AdSize.SMART_BANNER;
        }
    }
}
