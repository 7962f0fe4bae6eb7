/*
 * Connects a ResultPhotoActivity to its layout. The constructor finds the toolbar and both image
 * views and stores them in the activity's fields. It then finds the back icon and the three
 * buttons and gives each a click listener that calls the matching activity method. The four
 * clickable views are kept in fields so unbind can detach their listeners, and unbind then clears
 * every reference.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class ResultPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private ResultPhotoActivity target;

  private View viewImgBack;
  private View viewBtnNo;
  private View viewBtnYes;
  private View viewBtnEditMore;

  @UiThread
  public ResultPhotoActivity_ViewBinding(ResultPhotoActivity target) {
    // Searches the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultPhotoActivity_ViewBinding(final ResultPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgResult = Utils.findRequiredViewAsType(source,
        R.id.imgResult, "field 'mImgResult'", ImageView.class);
    target.mImgBg = Utils.findRequiredViewAsType(source,
        R.id.imgBackground, "field 'mImgBg'", ImageView.class);
    // Each required lookup throws if the id is absent from the layout, naming the field or method
    // in its message.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
    viewImgBack = view;
    // Debounced listeners ignore a click that arrives while the previous one is still being
    // handled, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo,
        "method 'onTryAgainClick'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes,
        "method 'onSaveStickerClick'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveStickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditMore,
        "method 'onEditMoreClick'");
    viewBtnEditMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws instead of nulling the fields again.
    this.target = null;

    target.mToolbar = null;
    target.mImgResult = null;
    target.mImgBg = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnEditMore.setOnClickListener(null);
    viewBtnEditMore = null;
  }
}
