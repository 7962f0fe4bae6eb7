/*
 * Fills a sticker row holder's number text, delete icon and sticker image fields from the row's
 * item view. Unbind clears them again and throws if it is called a second time.
 */
package com.fentaro.stickermaker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class StickerAdapter$StickerViewHolder_ViewBinding implements Unbinder {
  private StickerAdapter.StickerViewHolder target;

  @UiThread
  public StickerAdapter$StickerViewHolder_ViewBinding(StickerAdapter.StickerViewHolder target,
      View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mImgDel = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'mImgDel'", ImageView.class);
    target.mImgEmoji = Utils.findRequiredViewAsType(source, R.id.imgEmoji, "field 'mImgEmoji'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerAdapter.StickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mImgDel = null;
    target.mImgEmoji = null;
  }
}
