/*
 * Wraps the layout_text_control layout and exposes its views as public final fields: a
 * ConstraintLayout root with five Buttons, four ImageViews and a Space. inflate produces the view
 * tree, and bind resolves the ten children by id in turn, throwing NullPointerException with the
 * resource name of the first one missing. The constraintLayout field is not found among the
 * children; it is the root itself, so it and getRoot return the same view.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextControlBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Holds the view passed to bind; the constraintLayout field below refers to the same object.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnAlignCenter;

  @androidx.annotation.NonNull
  public final Button btnAlignLeft;

  @androidx.annotation.NonNull
  public final Button btnAlignRight;

  @androidx.annotation.NonNull
  public final Button btnDuplicate;

  @androidx.annotation.NonNull
  public final Button btnEdit;

  /**
   * Not found by id: bind assigns the cast root here, so no id check guards it and it is identical
   * to getRoot().
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final ImageView imgMoveDown;

  @androidx.annotation.NonNull
  public final ImageView imgMoveLeft;

  @androidx.annotation.NonNull
  public final ImageView imgMoveRight;

  @androidx.annotation.NonNull
  public final ImageView imgMoveUp;

  /**
   * A Space found by id and checked last, so a layout without R.id.spacer fails bind even though
   * the Space draws nothing.
   */
  @androidx.annotation.NonNull
  public final Space spacer;

  /**
   * The parameter order differs from the field order, because the four ImageViews come before
   * constraintLayout and spacer; bind passes its arguments by position and must keep to this
   * order.
   */
  private LayoutTextControlBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button btnAlignCenter, @androidx.annotation.NonNull Button btnAlignLeft,
      @androidx.annotation.NonNull Button btnAlignRight, @androidx.annotation.NonNull Button btnDuplicate,
      @androidx.annotation.NonNull Button btnEdit, @androidx.annotation.NonNull ImageView imgMoveDown,
      @androidx.annotation.NonNull ImageView imgMoveLeft, @androidx.annotation.NonNull ImageView imgMoveRight,
      @androidx.annotation.NonNull ImageView imgMoveUp,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout,
      @androidx.annotation.NonNull Space spacer) {
    this.rootView = rootView;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnDuplicate = btnDuplicate;
    this.btnEdit = btnEdit;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveLeft = imgMoveLeft;
    this.imgMoveRight = imgMoveRight;
    this.imgMoveUp = imgMoveUp;
    this.constraintLayout = constraintLayout;
    this.spacer = spacer;
  }

  /**
   * Returns the same instance as the constraintLayout field.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @androidx.annotation.NonNull
  public static LayoutTextControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done afterwards with
   * addView; attachToParent set to true with a null parent throws NullPointerException at addView.
   */
  @androidx.annotation.NonNull
  public static LayoutTextControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: btnAlignCenter, btnAlignLeft, btnAlignRight, btnDuplicate, btnEdit, imgMoveDown,
   * imgMoveLeft, imgMoveRight, imgMoveUp, then the root cast, then spacer. Example: if btnEdit is
   * absent, the four buttons found before it are discarded and the message names btnEdit.
   */
  @androidx.annotation.NonNull
  public static LayoutTextControlBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAlignCenter;
      Button btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btnAlignLeft;
      Button btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnAlignRight;
      Button btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      Button btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imgMoveDown;
      ImageView imgMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveDown == null) {
        break missingId;
      }

      id = R.id.imgMoveLeft;
      ImageView imgMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveLeft == null) {
        break missingId;
      }

      id = R.id.imgMoveRight;
      ImageView imgMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveRight == null) {
        break missingId;
      }

      id = R.id.imgMoveUp;
      ImageView imgMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveUp == null) {
        break missingId;
      }

      // Taken from the root, not looked up; this cast runs before the spacer lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException even when spacer is also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast a second time here; it succeeds, because the same cast has already passed
      // above.
      return new LayoutTextControlBinding((ConstraintLayout) rootView, btnAlignCenter, btnAlignLeft,
          btnAlignRight, btnDuplicate, btnEdit, imgMoveDown, imgMoveLeft, imgMoveRight, imgMoveUp,
          constraintLayout, spacer);
    }
    // The id local still holds the id whose lookup failed, since each step assigns it before
    // searching, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
