package com.fentaro.stickermaker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentaro.stickermaker.WhatsAppBasedCode.BaseActivity;
import com.fentaro.stickermaker.utils.AdManager;
import com.personal.sticker.maker.wastickerapps.R;

/**
 * Shows the privacy policy bundled in the app's assets. Leaving this screen always goes through an
 * ad first.
 */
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

  /**
   * Back does not close the screen at once. The activity finishes only after the ad's onAdClosed
   * callback fires.
   */
  @Override
  public void onBackPressed() {
    AdManager.getInstance().show(new AdManager.AdListener() {
      @Override
      public void onAdClosed() {
        finish();
      }
    });
  }
}
