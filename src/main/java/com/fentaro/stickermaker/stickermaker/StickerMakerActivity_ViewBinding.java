/*
 * Connects StickerMakerActivity's fields to the views in its layout, wires the back button's click
 * to onBack, and undoes both in unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument constructor searches the given root.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. The back button view
 * is kept so unbind can remove its listener.
 */
package com.fentaro.stickermaker.stickermaker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentaro.stickermaker.views.SelectTickerAreaToolView;
import com.personal.sticker.maker.wastickerapps.R;

public class StickerMakerActivity_ViewBinding implements Unbinder {
  private StickerMakerActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View viewImgBack;

  @UiThread
  public StickerMakerActivity_ViewBinding(StickerMakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickerMakerActivity_ViewBinding(final StickerMakerActivity target, View source) {
    this.target = target;

    View view;
    target.mImgCrop = Utils.findRequiredViewAsType(source, R.id.imgCrop, "field 'mImgCrop'", FreehandView.class);
    target.mClTip = Utils.findRequiredViewAsType(source, R.id.clTip, "field 'mClTip'", ConstraintLayout.class);
    target.mSelectAreaView = Utils.findRequiredViewAsType(source, R.id.selectAreaView, "field 'mSelectAreaView'", SelectTickerAreaToolView.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", ConstraintLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.facebook.ads.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLnAds = Utils.findRequiredViewAsType(source, R.id.lnAds, "field 'mLnAds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
    viewImgBack = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive together before forwarding
    // one to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerMakerActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the bound views.
    target.mImgCrop = null;
    target.mClTip = null;
    target.mSelectAreaView = null;
    target.mImgBackground = null;
    target.mRootView = null;
    target.mToolbar = null;
    target.mLnAds = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
