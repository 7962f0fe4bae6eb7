/*
 * View binding for a ratio list item: a LinearLayout root containing a ConstraintLayout with the
 * ID rootView, a selection image and a ratio label. The ID rootView is taken by the inner layout.
 * The outer root is therefore kept in the private field root and returned by getRoot, while the
 * public rootView field points to the inner ConstraintLayout. bind checks imgSelect, rootView and
 * tvRatio in that order and throws on the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutRatioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Not the binding's root: this is the inner ConstraintLayout found by ID. Use getRoot to get the
   * outer LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRatio;

  private LayoutRatioItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgSelect,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvRatio) {
    this.root = root;
    this.imgSelect = imgSelect;
    this.rootView = rootView;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params without attaching; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_ratio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout because the parameter rootView already names the outer view passed to
      // bind.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout and becomes root, and the inner layout fills the
      // public rootView field.
      return new LayoutRatioItemBinding((LinearLayout) rootView, imgSelect, rootViewLayout, tvRatio);
    }
    // Converts the ID of the first missing view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
