/*
 * View binding for a layout with three seek bars and three labels for X, Y and Z rotation, under a
 * LinearLayout root. The root is also exposed as rootLayout, so rootView and rootLayout are the
 * same object. inflate builds the view detached, attaches it only when asked, and then calls bind.
 * bind finds the six children in X, Y, Z order, seek bars first and labels after. It either
 * returns a full binding or throws naming the first missing ID.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutText3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView: bind casts the root itself instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekbarXRotation;

  @NonNull
  public final SeekBar seekbarYRotation;

  @NonNull
  public final SeekBar seekbarZRotation;

  @NonNull
  public final TextView tvXRotation;

  @NonNull
  public final TextView tvYRotation;

  @NonNull
  public final TextView tvZRotation;

  private LayoutText3dBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull SeekBar seekbarXRotation, @NonNull SeekBar seekbarYRotation,
      @NonNull SeekBar seekbarZRotation, @NonNull TextView tvXRotation,
      @NonNull TextView tvYRotation, @NonNull TextView tvZRotation) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.seekbarXRotation = seekbarXRotation;
    this.seekbarYRotation = seekbarYRotation;
    this.seekbarZRotation = seekbarZRotation;
    this.tvXRotation = tvXRotation;
    this.tvYRotation = tvYRotation;
    this.tvZRotation = tvZRotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutText3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutText3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but false prevents attaching; addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutText3dBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // The lookups stop at the first miss: if seekbarXRotation is absent, the error names it and
      // the remaining five views are never searched.
      id = R.id.seekbarXRotation;
      SeekBar seekbarXRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarXRotation == null) {
        break missingId;
      }

      id = R.id.seekbarYRotation;
      SeekBar seekbarYRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYRotation == null) {
        break missingId;
      }

      id = R.id.seekbarZRotation;
      SeekBar seekbarZRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarZRotation == null) {
        break missingId;
      }

      id = R.id.tvXRotation;
      TextView tvXRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvXRotation == null) {
        break missingId;
      }

      id = R.id.tvYRotation;
      TextView tvYRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvYRotation == null) {
        break missingId;
      }

      id = R.id.tvZRotation;
      TextView tvZRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvZRotation == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as rootLayout.
      return new LayoutText3dBinding((LinearLayout) rootView, rootLayout, seekbarXRotation,
          seekbarYRotation, seekbarZRotation, tvXRotation, tvYRotation, tvZRotation);
    }
    // Converts the last ID tried to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
