/*
 * Shows an about screen with a fixed version string. Both the back arrow and the system back
 * action go through an interstitial ad before the screen closes.
 */
package com.fentaro.stickermaker;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrelin.stickermaker.base.BaseActivity;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.personal.sticker.maker.wastickerapps.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tvVersionValue)
    TextView mTvVersionValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView because the bound views are looked up in the
        // inflated layout; mTvVersionValue stays null until this runs.
        ButterKnife.bind(this);

        mTvVersionValue.setText("3.0.1");
    }

    @OnClick(R.id.imgBack)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish() runs only from the AdClosedListener callback, not directly here, so the screen
        // closes once the ad manager reports the ad closed.
        InterstitialAdManager.getInstance().showInterstitialAd(this, new InterstitialAdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
