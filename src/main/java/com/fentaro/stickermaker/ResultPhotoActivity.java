package com.fentaro.stickermaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.d_2;
import com.example.samplestickerapp.stickermaker.erase.erase.BaseActivity;
import com.fentaro.stickermaker.edit.EditActivity;
import com.fentaro.stickermaker.utils.AdManager;
import com.fentaro.stickermaker.utils.BitmapUtils;
import com.fentaro.stickermaker.utils.ScreenUtils;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.File;

/**
 * Previews a generated sticker image passed as the intent data. The user can discard it, accept
 * it, or edit it further.
 */
public class ResultPhotoActivity extends BaseActivity {

  private static final int REQUEST_EDIT = 1008;

  @BindView(com.facebook.ads.R.id.toolbar)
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
    // The background is a square blurred bitmap as wide as the screen, with 12 passed as the blur
    // argument.
    int size = ScreenUtils.getScreenWidth(this);
    Bitmap bitmap = BitmapUtils.createBlurredBitmap(size, size, 12);
    mImgBg.setImageBitmap(bitmap);
    // The delete paths below treat this URI's path as a local file, so it has to be a file URI.
    imageUri = getIntent().getData();
    d_2.a(this)
        .b(imageUri)
        .a(mImgResult);
  }

  @OnClick(R.id.imgBack) void onBack() {
    onBackPressed();
  }

  @OnClick(R.id.btnNo) void onTryAgainClick() {
    // Discarding deletes the image, then asks the media scanner to rescan the path so the gallery
    // drops it.
    File file = new File(imageUri.getPath());
    if (file.exists()) {
      file.delete();
      sendBroadcast(
          new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
    onBackPressed();
  }

  @OnClick(R.id.btnYes) void onSaveStickerClick() {
    // RESULT_OK is set only after the ad closes. No data intent is attached, so the caller keeps
    // the URI it already has.
    AdManager.getInstance().show(this::finishWithResult);
  }

  private void finishWithResult() {
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Finishes without setting a result, so the caller receives RESULT_CANCELED.
   */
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
    // The edited image replaces this one. The temp file is removed and the edited URI is passed
    // back to the caller.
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
