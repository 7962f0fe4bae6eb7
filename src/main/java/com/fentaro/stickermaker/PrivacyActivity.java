/*
 * Shows a privacy policy page bundled in the app's assets inside a web view. Both the back icon
 * and the system back key leave the screen through one path that first shows an interstitial ad.
 */
package com.fentaro.stickermaker;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrelin.stickermaker.base.BaseActivity;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.personal.sticker.maker.wastickerapps.R;

public class PrivacyActivity extends BaseActivity {

  @BindView(R.id.webView)
  WebView mWebView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy);
    ButterKnife.bind(this);
    mWebView.loadUrl("file:///android_asset/policy.html");
  }

  @OnClick(R.id.imgBack) void onBack() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // The screen stays open until the ad manager reports the ad closed, because finish runs only
    // inside that callback.
    InterstitialAdManager.getInstance().showInterstitialAd(this, new InterstitialAdManager.AdClosedListener() {
      @Override
      public void onAdClosed() {
        finish();
      }
    });
  }
}
