/*
 * Wraps the text colour panel layout with typed references to its picker button, palette button,
 * transparency bar and line colour picker. inflate produces an unattached tree and passes it to
 * bind. bind resolves four children by id in a fixed order and throws, naming the first missing
 * one. The root must be a LinearLayout, and it also serves as rootContainer.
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

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.shift.colorpicker.LineColorPicker;

public final class LayoutTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgTextColorPicker;

  @NonNull
  public final ImageView imgTextPalette;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SeekBar seekBarTextTransparent;

  @NonNull
  public final LineColorPicker textColorLinePicker;

  private LayoutTextColorBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgTextColorPicker, @NonNull ImageView imgTextPalette,
      @NonNull LinearLayout rootContainer, @NonNull SeekBar seekBarTextTransparent,
      @NonNull LineColorPicker textColorLinePicker) {
    this.root = root;
    this.imgTextColorPicker = imgTextColorPicker;
    this.imgTextPalette = imgTextPalette;
    this.rootContainer = rootContainer;
    this.seekBarTextTransparent = seekBarTextTransparent;
    this.textColorLinePicker = textColorLinePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, because LayoutInflater returns the
    // parent when it attaches and bind needs the new root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw with id set to that view. If both imgTextPalette and
    // sbTextTransparent are absent, imgTextPalette is reported because it is checked first.
    missingId: {
      id = R.id.imgTextColorPicker;
      ImageView imgTextColorPicker = ViewBindings.findChildViewById(rootView, R.id.imgTextColorPicker);
      if (imgTextColorPicker == null) {
        break missingId;
      }

      id = R.id.imgTextPalette;
      ImageView imgTextPalette = ViewBindings.findChildViewById(rootView, R.id.imgTextPalette);
      if (imgTextPalette == null) {
        break missingId;
      }

      // The root itself is cast, with no id lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the named NullPointerException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.sbTextTransparent;
      SeekBar seekBarTextTransparent = ViewBindings.findChildViewById(rootView, R.id.sbTextTransparent);
      if (seekBarTextTransparent == null) {
        break missingId;
      }

      // The id is spelled textColorlinePicker, with a lowercase l, unlike the field
      // textColorLinePicker, and R.id must use the id's spelling.
      id = R.id.textColorlinePicker;
      LineColorPicker textColorLinePicker = ViewBindings.findChildViewById(rootView, R.id.textColorlinePicker);
      if (textColorLinePicker == null) {
        break missingId;
      }

      return new LayoutTextColorBinding((LinearLayout) rootView, imgTextColorPicker, imgTextPalette,
          rootContainer, seekBarTextTransparent, textColorLinePicker);
    }
    // The message carries the id's resource name, which can differ from the field name, as with
    // sbTextTransparent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
