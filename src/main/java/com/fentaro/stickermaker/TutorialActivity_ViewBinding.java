/*
 * Connects a TutorialActivity to its layout. It stores the two tutorial image views in the
 * activity's fields and makes the back icon call onBack and the open-app button call openWhatsApp.
 * The two clickable views are kept so unbind can remove their listeners before clearing every
 * reference.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View viewImgBack;
  private View viewBtnOpenWhatsApp;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.mImgTutorial1 = Utils.findRequiredViewAsType(source, R.id.imgTutorial1, "field 'mImgTutorial1'", ImageView.class);
    target.mImgTutorial2 = Utils.findRequiredViewAsType(source, R.id.imgTutorial2, "field 'mImgTutorial2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenWhatsApp, "method 'openWhatsApp'");
    viewBtnOpenWhatsApp = view;
    // Debounced, so a rapid double tap starts the other app only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWhatsApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.mImgTutorial1 = null;
    target.mImgTutorial2 = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnOpenWhatsApp.setOnClickListener(null);
    viewBtnOpenWhatsApp = null;
  }
}
