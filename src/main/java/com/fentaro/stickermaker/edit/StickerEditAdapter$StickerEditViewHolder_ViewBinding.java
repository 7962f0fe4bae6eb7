/*
 * Connects a sticker cell's ImageView to the holder's mImgSticker field and clears it again on
 * unbind. ButterKnife.bind in the holder's constructor creates this object. A missing or wrongly
 * typed view makes the lookup throw, and a second unbind throws too.
 */
package com.fentaro.stickermaker.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class StickerEditAdapter$StickerEditViewHolder_ViewBinding implements Unbinder {
  private StickerEditAdapter.StickerEditViewHolder target;

  @UiThread
  public StickerEditAdapter$StickerEditViewHolder_ViewBinding(
      StickerEditAdapter.StickerEditViewHolder target, View source) {
    this.target = target;

    target.mImgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'mImgSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerEditAdapter.StickerEditViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSticker = null;
  }
}
