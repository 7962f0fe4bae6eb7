/*
 * Looks up the transparency label, seek bar and sticker grid in the fragment's layout and stores
 * them in its fields, throwing if an id is missing or a view has the wrong type. ButterKnife.bind
 * in onCreateView creates this object. unbind nulls the three fields and may run only once.
 */
package com.fentaro.stickermaker.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  @UiThread
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.mTvTransparent = Utils.findRequiredViewAsType(source, R.id.tvTransparent, "field 'mTvTransparent'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mRecyclerSticker = Utils.findRequiredViewAsType(source, R.id.recyclerSticker, "field 'mRecyclerSticker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.mTvTransparent = null;
    target.mSeekBar = null;
    target.mRecyclerSticker = null;
  }
}
