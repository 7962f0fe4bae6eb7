package com.fentaro.stickermaker;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.ui.main.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.personal.sticker.maker.wastickerapps.R;

/**
 * Initialises ads and fills a progress bar over about seven seconds. It then
 * shows an ad and opens the main screen.
 */
public class SplashActivity extends BaseActivity {

  @BindView(R.id.progressBar)
  ProgressBar mProgressBar;

  private int progress = 0;

  private Handler progressHandler;

  private Thread progressThread;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    MobileAds.initialize(this,getString(R.string.admob_ad_id));
    // Created on the main thread, so posted updates run on the UI thread, where the progress bar
    // may be touched.
    progressHandler = new Handler();
    InterstitialAdManager.getInstance().initialize(this);

    mProgressBar.getProgressDrawable()
        .setColorFilter(getResources().getColor(R.color.colorAccent),
            PorterDuff.Mode.SRC_IN);
    // The counter runs on a worker thread. 100 steps of 70 ms is roughly 7 seconds.
    progressThread = new Thread(this::runProgress);
    progressThread.start();
  }

  private void runProgress() {
    while (progress < 100) {
      progress++;
      // Each update takes its own value, so only the last one sees 100 however late they run.
      int value = progress;
      progressHandler.post(() -> updateProgress(value));
      try {
        Thread.sleep(70);
      } catch (InterruptedException e) {
        // Stopped by onDestroy.
        return;
      }
    }
  }

  private void updateProgress(int progress) {
    mProgressBar.setProgress(progress);
    // Navigation starts only once the bar reaches 100, and only after the ad is closed.
    if (progress == 100) {
      InterstitialAdManager.getInstance().showInterstitialAd(this, new InterstitialAdManager.AdClosedListener() {
        @Override
        public void onAdClosed() {
          Intent intent = new Intent(SplashActivity.this, MainActivity.class);
          // Together with finish(), these flags keep the splash out of the back stack.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          finish();
        }
      });

    }
  }

  /**
   * Back is ignored, so the splash cannot be left before the ad and the navigation.
   */
  @Override
  public void onBackPressed() {
  }

  /**
   * The count stops with the screen, and updates not yet run are dropped; a rebuilt screen counts
   * anew.
   */
  @Override
  protected void onDestroy() {
    progressThread.interrupt();
    progressHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public void finish() {
    super.finish();
  }
}
