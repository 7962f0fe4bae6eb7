/*
 * Fills a font row holder's text and tick view fields from the row's view, and clears them again
 * on unbind. unbind may run only once and throws on a second call.
 */
package com.fentaro.stickermaker.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class FontSelectorDialogBuilder$FontViewHolder_ViewBinding implements Unbinder {
  private FontSelectorDialogBuilder.FontViewHolder target;

  @UiThread
  public FontSelectorDialogBuilder$FontViewHolder_ViewBinding(
      FontSelectorDialogBuilder.FontViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view has another type,
    // so a layout mismatch shows up when the holder is built.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSelectorDialogBuilder.FontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imgTick = null;
  }
}
