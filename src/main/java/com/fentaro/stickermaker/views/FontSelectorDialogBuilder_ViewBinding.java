/*
 * Fills the font dialog builder's rvFonts field with the list view found by id in the dialog
 * layout, and nulls it again on unbind. unbind throws if called a second time.
 */
package com.fentaro.stickermaker.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class FontSelectorDialogBuilder_ViewBinding implements Unbinder {
  private FontSelectorDialogBuilder target;

  @UiThread
  public FontSelectorDialogBuilder_ViewBinding(FontSelectorDialogBuilder target, View source) {
    this.target = target;

    // Throws if the dialog layout has no view with this id or it is not a RecyclerView, so the
    // builder never continues with an empty field.
    target.rvFonts = Utils.findRequiredViewAsType(source, R.id.rvFonts, "field 'rvFonts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSelectorDialogBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFonts = null;
  }
}
