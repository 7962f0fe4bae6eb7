/*
 * Plain view binding, with no data binding expressions, for the fragment_background layout: a
 * shape list, two seek bars, a texture-scale row and five text labels. inflate first inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind looks
 * up each required child by ID and either returns a binding in which every field is non-null or
 * throws. getRoot hands back the root LinearLayout for the caller to install.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextureScale;

  @NonNull
  public final RecyclerView rvShape;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarTextureScale;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvTexture;

  private FragmentBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextureScale, @NonNull RecyclerView rvShape,
      @NonNull SeekBar seekbar, @NonNull SeekBar seekbarTextureScale,
      @NonNull TextView tvBackground, @NonNull TextView tvColor, @NonNull TextView tvGradient,
      @NonNull TextView tvImage, @NonNull TextView tvTexture) {
    this.rootView = rootView;
    this.layoutTextureScale = layoutTextureScale;
    this.rvShape = rvShape;
    this.seekbar = seekbar;
    this.seekbarTextureScale = seekbarTextureScale;
    this.tvBackground = tvBackground;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvImage = tvImage;
    this.tvTexture = tvTexture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching; the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break the error names exactly the view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Lookups run in
    // this order and stop at the first miss: if seekbar is absent, tvBackground and the views
    // after it are never searched.
    missingId: {
      id = R.id.layout_texture_scale;
      LinearLayout layoutTextureScale = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextureScale == null) {
        break missingId;
      }

      id = R.id.rvShape;
      RecyclerView rvShape = ViewBindings.findChildViewById(rootView, id);
      if (rvShape == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarTextureScale;
      SeekBar seekbarTextureScale = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextureScale == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      TextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvTexture;
      TextView tvTexture = ViewBindings.findChildViewById(rootView, id);
      if (tvTexture == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException even
      // when every child is found.
      return new FragmentBackgroundBinding((LinearLayout) rootView, layoutTextureScale, rvShape,
          seekbar, seekbarTextureScale, tvBackground, tvColor, tvGradient, tvImage, tvTexture);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
