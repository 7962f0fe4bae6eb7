/*
 * Binds item_newpack_sticker, a ConstraintLayout with a sticker image and a remove icon, to a
 * holder with final fields. inflate creates the root without attaching it, adds it to the parent
 * if asked, and then calls bind. bind resolves img and imgRemove by id, and the first one missing
 * stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemNewpackStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImage;

  private ItemNewpackStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.image = image;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewpackStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewpackStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newpack_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewpackStickerBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id named in the exception.
    int id;
    // id is assigned before each lookup, so after a break it names the child that was missing; if
    // img is absent, imgRemove is never looked up.
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new ItemNewpackStickerBinding((ConstraintLayout) rootView, image, removeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
