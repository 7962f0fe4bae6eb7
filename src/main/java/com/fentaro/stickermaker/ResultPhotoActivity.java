/*
 * Previews the image whose URI comes in the launching intent's data, drawn over a checkerboard
 * background, and lets the user accept it, discard it or edit it further. Accepting shows an
 * interstitial ad and then finishes with RESULT_OK and no data. Discarding deletes the file at the
 * URI's path and closes. Editing opens EditActivity with the same URI; if that returns RESULT_OK
 * with data, the original file is deleted and the edited URI is passed back as this screen's
 * result. All these paths share the URI read in onCreate.
 */
package com.fentaro.stickermaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.utils.BitmapUtilsKt;
import com.fentaro.stickermaker.edit.EditActivity;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.File;

public class ResultPhotoActivity extends BaseActivity {

  /**
   * Request code that ties the edit screen's result back to onActivityResult.
   */
  private static final int REQUEST_EDIT = 1008;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.imgResult)
  ImageView mImgResult;
  @BindView(R.id.imgBackground)
  ImageView mImgBg;

  private Uri imageUri;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_result_photo);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }
    // The background is a square checkerboard as wide as the screen, with 12-pixel cells.
    int size = getResources().getDisplayMetrics().widthPixels;
    Bitmap bitmap = BitmapUtilsKt.createCheckerboardBitmap(size, size, 12);
    mImgBg.setImageBitmap(bitmap);
    imageUri = getIntent().getData();
    Glide.with(this)
        .load(imageUri)
        .into(mImgResult);
  }

  @OnClick(R.id.imgBack) void onBack() {
    onBackPressed();
  }

  @OnClick(R.id.btnNo) void onTryAgainClick() {
    // Only the URI's path is used, so it is treated as a local file; the scanner broadcast tells
    // the system the file is gone.
    File file = new File(imageUri.getPath());
    if (file.exists()) {
      file.delete();
      sendBroadcast(
          new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
    onBackPressed();
  }

  @OnClick(R.id.btnYes) void onSaveStickerClick() {
    // The result is set and the screen finished only after the ad closes.
    InterstitialAdManager.getInstance().showInterstitialAd(this, this::finishWithResult);
  }

  private void finishWithResult() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @OnClick(R.id.btnEditMore) void onEditMoreClick() {
    Intent intent = new Intent(this, EditActivity.class);
    intent.setData(imageUri);
    startActivityForResult(intent, REQUEST_EDIT);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other outcome, such as backing out of the edit screen, leaves this screen open on the
    // original image.
    if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
      deleteTempFile();
      Intent intent = new Intent();
      intent.setData(data.getData());
      setResult(RESULT_OK,intent);
      finish();
    }
  }

  private void deleteTempFile(){
    File file = new File(imageUri.getPath());
    if (file.exists()) {
      file.delete();
      sendBroadcast(
          new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
  }
}
