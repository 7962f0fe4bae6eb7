/*
 * Holds the exit-design dialog layout: a root ConstraintLayout with cancel and confirm buttons and
 * a title text. The inflate overloads inflate dialog_exit_design without attaching it, attach it
 * to the parent only when asked, then call bind. bind finds each child by id and returns the
 * holder. If a child is missing, bind fails with a NullPointerException naming that child.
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

public final class DialogExitDesignBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnCancel;

  @androidx.annotation.NonNull
  public final Button btnYes;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private DialogExitDesignBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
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
  public static DialogExitDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogExitDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_exit_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogExitDesignBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so breaking out leaves the id of the first view not
    // found. Example: a layout lacking tvTitle passes both button checks and then reports tvTitle.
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

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new DialogExitDesignBinding((ConstraintLayout) rootView, btnCancel, btnYes, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
