/*
 * Connects the gradient picker screen's inflated layout to typed references for its apply button,
 * its direction and colour images, its preview area, the linear or radial radio choice and the
 * radial seek bar. Callers either inflate the layout through inflate, which always ends in bind,
 * or hand an already inflated view straight to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, throwing with that id's resource name. Only
 * when all seventeen children are present does it build the object, and its fields never change
 * after that.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

/**
 * Has no logic of its own beyond the lookup in bind. The public final fields are set once in the
 * private constructor, so an instance can only come from bind.
 */
public final class ActivityGradientPickerBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView imgDirDown;

  @NonNull
  public final ImageView imgDirDownLeft;

  @NonNull
  public final ImageView imgDirDownRight;

  @NonNull
  public final ImageView imgDirRight;

  @NonNull
  public final ImageView imgEndColor;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgStartColor;

  @NonNull
  public final ImageView imgSwap;

  @NonNull
  public final LinearLayout layoutLinearDirection;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutRadialRadius;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLinear;

  @NonNull
  public final RadioButton rbRadial;

  @NonNull
  public final SeekBar seekBarRadial;

  @NonNull
  public final TextView tvPreview;

  /**
   * Only stores the views it is given. bind has already checked each one for null, and the NonNull
   * marks on the fields rely on that check.
   */
  private ActivityGradientPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView imgDirDown, @NonNull ImageView imgDirDownLeft,
      @NonNull ImageView imgDirDownRight, @NonNull ImageView imgDirRight,
      @NonNull ImageView imgEndColor, @NonNull ImageView imgPreview,
      @NonNull ImageView imgStartColor, @NonNull ImageView imgSwap,
      @NonNull LinearLayout layoutLinearDirection, @NonNull ConstraintLayout layoutPreview,
      @NonNull LinearLayout layoutRadialRadius, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbLinear, @NonNull RadioButton rbRadial,
      @NonNull SeekBar seekBarRadial, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgDirDown = imgDirDown;
    this.imgDirDownLeft = imgDirDownLeft;
    this.imgDirDownRight = imgDirDownRight;
    this.imgDirRight = imgDirRight;
    this.imgEndColor = imgEndColor;
    this.imgPreview = imgPreview;
    this.imgStartColor = imgStartColor;
    this.imgSwap = imgSwap;
    this.layoutLinearDirection = layoutLinearDirection;
    this.layoutPreview = layoutPreview;
    this.layoutRadialRadius = layoutRadialRadius;
    this.radioGroup = radioGroup;
    this.rbLinear = rbLinear;
    this.rbRadial = rbRadial;
    this.seekBarRadial = seekBarRadial;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach. The
    // parent can still supply layout params, while the attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_gradient_picker_activty, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so an inflated layout that lacks a view fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityGradientPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code below. When that happens, id still holds the id that failed.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgDirDown;
      ImageView imgDirDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDown == null) {
        break missingId;
      }

      id = R.id.imgDirDownLeft;
      ImageView imgDirDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDownLeft == null) {
        break missingId;
      }

      // Looked up under the id name imgDirDownRigh and stored in the imgDirDownRight field.
      // Renaming either side must keep this line in step with the layout's id.
      id = R.id.imgDirDownRigh;
      ImageView imgDirDownRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDownRight == null) {
        break missingId;
      }

      id = R.id.imgDirRight;
      ImageView imgDirRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirRight == null) {
        break missingId;
      }

      id = R.id.imgEndColor;
      ImageView imgEndColor = ViewBindings.findChildViewById(rootView, id);
      if (imgEndColor == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgStartColor;
      ImageView imgStartColor = ViewBindings.findChildViewById(rootView, id);
      if (imgStartColor == null) {
        break missingId;
      }

      id = R.id.imgSwap;
      ImageView imgSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgSwap == null) {
        break missingId;
      }

      id = R.id.layout_linear_direction;
      LinearLayout layoutLinearDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearDirection == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_radial_radius;
      LinearLayout layoutRadialRadius = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadialRadius == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbLinear;
      RadioButton rbLinear = ViewBindings.findChildViewById(rootView, id);
      if (rbLinear == null) {
        break missingId;
      }

      id = R.id.rbRadial;
      RadioButton rbRadial = ViewBindings.findChildViewById(rootView, id);
      if (rbRadial == null) {
        break missingId;
      }

      id = R.id.seekBarRadial;
      SeekBar seekBarRadial = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadial == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView assumes the
      // layout's root is a ConstraintLayout; any other root type throws a ClassCastException here.
      return new ActivityGradientPickerBinding((ConstraintLayout) rootView, btnApply, imgDirDown,
          imgDirDownLeft, imgDirDownRight, imgDirRight, imgEndColor, imgPreview, imgStartColor,
          imgSwap, layoutLinearDirection, layoutPreview, layoutRadialRadius, radioGroup, rbLinear,
          rbRadial, seekBarRadial, tvPreview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which becomes
    // the exception message. For example, when the apply button is absent, id holds R.id.btnApply
    // and the message ends in id/btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
