/*
 * Holds the delete-pack dialog layout: a root ConstraintLayout, a cancel button, a confirm button
 * and a title text. Both inflate overloads inflate dialog_delete_pack without attaching it, add it
 * to the parent only on request, and hand the root to bind. bind looks up each child by id and
 * builds the holder. If a child is missing, bind throws a NullPointerException that names that
 * child's resource.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class DialogDeletePackBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnCancel;

  @androidx.annotation.NonNull
  public final Button btnYes;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private DialogDeletePackBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button btnCancel, @androidx.annotation.NonNull Button btnYes,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogDeletePackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogDeletePackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; attaching is then done by hand. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_delete_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogDeletePackBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the view that was not
    // found; reaching the return means all three were found. Example: with btnYes absent, id
    // equals R.id.btnYes and the message carries its resource name.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogDeletePackBinding((ConstraintLayout) rootView, btnCancel, btnYes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
