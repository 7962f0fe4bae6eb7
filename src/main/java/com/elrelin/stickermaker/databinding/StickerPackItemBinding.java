/*
 * Gives typed access to a sticker pack list row, built from the item_sticker_pack layout whose
 * root is a LinearLayout. The row holds a tray icon image plus name and sticker count text views.
 * inflate always ends in bind, which finds the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class StickerPackItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrayIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStickerCount;

  private StickerPackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrayIcon,
      @NonNull TextView tvName, @NonNull TextView tvStickerCount) {
    this.rootView = rootView;
    this.imgTrayIcon = imgTrayIcon;
    this.tvName = tvName;
    this.tvStickerCount = tvStickerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is item_sticker_pack, whose name does not follow this class's name.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.imgTrayIcon;
      ImageView imgTrayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrayIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStickerCount;
      TextView tvStickerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerCount == null) {
        break missingId;
      }

      return new StickerPackItemBinding((LinearLayout) rootView, imgTrayIcon, tvName,
          tvStickerCount);
    }
    // If tvName is absent, the lookup stops there with id equal to R.id.tvName, and the message
    // carries that id's resource name. tvStickerCount is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
