/*
 * Looks up every view EditActivity uses by id inside a source view, casts each to its field's type
 * and stores it in the activity's package-visible fields. The six clickable views get listeners
 * that call the matching EditActivity handler. unbind reverses this once: it drops the target,
 * nulls the fields and removes the listeners, and a second call throws.
 */
package com.fentaro.stickermaker.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;
import com.raed.drawingview.DrawingView;
import com.xiaopo.flying.sticker.StickerView;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private EditActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener, including imgBack and imgApply,
   * which have no field on the activity.
   */
  private View viewTvText;

  private View viewTvSticker;

  private View viewTvBrush;

  private View viewImgSetShow;

  private View viewImgBack;

  private View viewImgApply;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", ConstraintLayout.class);
    target.mStickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'mStickerView'", StickerView.class);
    target.mFlTool = Utils.findRequiredViewAsType(source, R.id.flTool, "field 'mFlTool'", FrameLayout.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
    target.mImgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'mImgMain'", ImageView.class);
    // One lookup serves both the field and the click listener; the description names both uses so
    // a failure message points at each.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'mTvText' and method 'onTextClick'");
    target.mTvText = Utils.castView(view, R.id.tvText, "field 'mTvText'", TextView.class);
    viewTvText = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSticker, "field 'mTvSticker' and method 'onStickerClick'");
    target.mTvSticker = Utils.castView(view, R.id.tvSticker, "field 'mTvSticker'", TextView.class);
    viewTvSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBrush, "field 'mTvBrush' and method 'onBrushClick'");
    target.mTvBrush = Utils.castView(view, R.id.tvBrush, "field 'mTvBrush'", TextView.class);
    viewTvBrush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSetShow, "field 'mImgSetShow' and method 'onSetShowClick'");
    target.mImgSetShow = Utils.castView(view, R.id.imgSetShow, "field 'mImgSetShow'", ImageView.class);
    viewImgSetShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetShowClick();
      }
    });
    target.mDrawingView = Utils.findRequiredViewAsType(source, R.id.drawingView, "field 'mDrawingView'", DrawingView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // imgBack and imgApply are looked up only to attach their click handlers.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgApply, "method 'onApplyClick'");
    viewImgApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // The target is cleared on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views.
    target.mRootView = null;
    target.mStickerView = null;
    target.mFlTool = null;
    target.mImgBackground = null;
    target.mImgMain = null;
    target.mTvText = null;
    target.mTvSticker = null;
    target.mTvBrush = null;
    target.mImgSetShow = null;
    target.mDrawingView = null;
    target.mProgressBar = null;

    // Each listener is removed before the view reference is dropped, so no view keeps calling into
    // the activity.
    viewTvText.setOnClickListener(null);
    viewTvText = null;
    viewTvSticker.setOnClickListener(null);
    viewTvSticker = null;
    viewTvBrush.setOnClickListener(null);
    viewTvBrush = null;
    viewImgSetShow.setOnClickListener(null);
    viewImgSetShow = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgApply.setOnClickListener(null);
    viewImgApply = null;
  }
}
