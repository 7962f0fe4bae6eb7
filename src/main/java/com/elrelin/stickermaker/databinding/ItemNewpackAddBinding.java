/*
 * Wraps the item_newpack_add layout, which exposes no child views, so the holder keeps only its
 * ConstraintLayout root. inflate creates the layout unattached, adds it to the parent on request,
 * and passes it to bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemNewpackAddBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  private ItemNewpackAddBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemNewpackAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemNewpackAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_newpack_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemNewpackAddBinding bind(@androidx.annotation.NonNull View rootView) {
    // Nothing else touches rootView before the cast, so null is rejected here with an explicit
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ItemNewpackAddBinding((ConstraintLayout) rootView);
  }
}
