/*
 * Gives typed access to a store pack card, built from the item_store_pack layout whose root is a
 * CardView. The card holds four preview images, a downloaded marker image and two text views.
 * inflate always finishes in bind, which looks up the seven children in a fixed order and throws a
 * NullPointerException naming the first one missing. Only a complete lookup yields an instance.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemStorePackBinding implements ViewBinding {
  /**
   * getRoot returns this card. bind casts the view it is given to CardView, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPackName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemStorePackBinding(@NonNull CardView rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgDownloaded, @NonNull TextView tvMore, @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgDownloaded = imgDownloaded;
    this.tvMore = tvMore;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the card gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. A null parent combined
    // with attachToParent true therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    // Each failed lookup breaks out here with id left at the id that was not found.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.imgDownloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ItemStorePackBinding((CardView) rootView, img1, img2, img3, img4, imgDownloaded,
          tvMore, tvPackName);
    }
    // For example, if tvMore is absent, the lookups for img1 to imgDownloaded pass and id holds
    // R.id.tvMore. The message then ends with that id's full resource name, and tvPackName is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
