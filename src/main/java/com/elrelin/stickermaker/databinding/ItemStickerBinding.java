/*
 * Binds item_sticker, a FrameLayout holding a square sticker image and a download icon, to a
 * holder with final fields. Both inflate overloads inflate detached, attach only on request and
 * finish in bind. bind looks up img as a SquareImageView and imgDownload as an ImageView, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.stickermaker.views.SquareImageView;
import com.personal.sticker.maker.wastickerapps.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView downloadImage;

  private ItemStickerBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView image,
      @NonNull ImageView downloadImage) {
    this.rootView = rootView;
    this.image = image;
    this.downloadImage = downloadImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a null parent works only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource id named in the exception.
    int id;
    // The label lets each failed lookup jump straight to the error path with id still holding the
    // failing resource id; for example, a missing imgDownload reports the resource name of
    // R.id.imgDownload.
    missingId: {
      id = R.id.img;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a FrameLayout.
      return new ItemStickerBinding((FrameLayout) rootView, image, downloadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
