/*
 * Shows two tutorial images loaded from drawables and offers a button that launches another
 * installed app by its package name. When no launch intent is found, it shows a short toast asking
 * the user to install that app instead. The back icon runs the normal back handling.
 */
package com.fentaro.stickermaker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrelin.stickermaker.base.BaseActivity;
import com.personal.sticker.maker.wastickerapps.R;

public class TutorialActivity extends BaseActivity {

  @BindView(R.id.imgTutorial1)
  ImageView mImgTutorial1;

  @BindView(R.id.imgTutorial2)
  ImageView mImgTutorial2;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_turotial);
    ButterKnife.bind(this);
    Glide.with(this)
        .load(R.drawable.img_tutorial1)
        .into(mImgTutorial1);
    Glide.with(this)
        .load(R.drawable.img_tutorial2)
        .into(mImgTutorial2);
  }

  @OnClick(R.id.imgBack) void onBack() {
    onBackPressed();
  }

  @OnClick(R.id.btnOpenWhatsApp) void openWhatsApp() {
    // The package manager returns null when the package is not installed or has no launcher entry,
    // and the else branch handles that case.
    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
    if (launchIntent != null) {
      startActivity(launchIntent);//null pointer check in case package name was not found
    } else {
      Toast.makeText(this, getString(R.string.install_whatsapp_first), Toast.LENGTH_SHORT).show();
    }
  }

}
