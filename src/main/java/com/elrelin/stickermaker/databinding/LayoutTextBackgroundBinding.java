/*
 * Wraps the text background panel layout with typed references to its colour, texture and
 * transparency controls. inflate builds the view tree and hands it to bind, and bind can also be
 * called on an existing tree. bind looks up six children by id, stops at the first missing one and
 * throws with its resource name. It also requires the root to be a LinearLayout. rootContainer is
 * the root view itself, so the field and getRoot() return the same object.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.shift.colorpicker.LineColorPicker;

public final class LayoutTextBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgRemoveTexture;

  @NonNull
  public final ImageView imgTextBGColorPalette;

  @NonNull
  public final ImageView imgTextBGColorPicker;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LineColorPicker lineTextBGLinePicker;

  @NonNull
  public final RecyclerView recyclerTexture;

  @NonNull
  public final SeekBar seekBarBGTransparent;

  private LayoutTextBackgroundBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgRemoveTexture, @NonNull ImageView imgTextBGColorPalette,
      @NonNull ImageView imgTextBGColorPicker, @NonNull LinearLayout rootContainer,
      @NonNull LineColorPicker lineTextBGLinePicker, @NonNull RecyclerView recyclerTexture,
      @NonNull SeekBar seekBarBGTransparent) {
    this.root = root;
    this.imgRemoveTexture = imgRemoveTexture;
    this.imgTextBGColorPalette = imgTextBGColorPalette;
    this.imgTextBGColorPicker = imgTextBGColorPicker;
    this.rootContainer = rootContainer;
    this.lineTextBGLinePicker = lineTextBGLinePicker;
    this.recyclerTexture = recyclerTexture;
    this.seekBarBGTransparent = seekBarBGTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the new root
    // instead of parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw, with id naming that view.
    missingId: {
      id = R.id.imgRemoveTexture;
      ImageView imgRemoveTexture = ViewBindings.findChildViewById(rootView, R.id.imgRemoveTexture);
      if (imgRemoveTexture == null) {
        break missingId;
      }

      id = R.id.imgTextBGColorPalette;
      ImageView imgTextBGColorPalette = ViewBindings.findChildViewById(rootView, R.id.imgTextBGColorPalette);
      if (imgTextBGColorPalette == null) {
        break missingId;
      }

      id = R.id.imgTextBGColorPicker;
      ImageView imgTextBGColorPicker = ViewBindings.findChildViewById(rootView, R.id.imgTextBGColorPicker);
      if (imgTextBGColorPicker == null) {
        break missingId;
      }

      // Taken from a cast of the root instead of an id lookup, so id is not updated and this step
      // cannot break out. A root that is not a LinearLayout throws ClassCastException here, before
      // the last three lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.lineTextBGLinePicker;
      LineColorPicker lineTextBGLinePicker = ViewBindings.findChildViewById(rootView, R.id.lineTextBGLinePicker);
      if (lineTextBGLinePicker == null) {
        break missingId;
      }

      id = R.id.recyclerTexture;
      RecyclerView recyclerTexture = ViewBindings.findChildViewById(rootView, R.id.recyclerTexture);
      if (recyclerTexture == null) {
        break missingId;
      }

      // The layout id is sbBGTransparent, while the field is named seekBarBGTransparent.
      id = R.id.sbBGTransparent;
      SeekBar seekBarBGTransparent = ViewBindings.findChildViewById(rootView, R.id.sbBGTransparent);
      if (seekBarBGTransparent == null) {
        break missingId;
      }

      return new LayoutTextBackgroundBinding((LinearLayout) rootView, imgRemoveTexture,
          imgTextBGColorPalette, imgTextBGColorPicker, rootContainer, lineTextBGLinePicker,
          recyclerTexture, seekBarBGTransparent);
    }
    // A missing sbBGTransparent, for instance, is reported under that id's resource name, not
    // under the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
