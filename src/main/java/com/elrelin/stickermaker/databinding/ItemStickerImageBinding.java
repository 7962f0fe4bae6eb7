/*
 * Binds item_sticker_image, whose root is itself an ImageView, so the binding does no child
 * lookups and exposes that view only through getRoot.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemStickerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemStickerImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerImageBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is the only error case checked, and the exception
    // names it as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not an ImageView.
    return new ItemStickerImageBinding((ImageView) rootView);
  }
}
