/*
 * Holds the download dialog layout: a root ConstraintLayout, a MyNativeView content area, close
 * and icon images, a progress bar and a status text. The inflate overloads inflate dialog_download
 * unattached, add it to the parent when asked, and pass the root to bind. bind resolves the five
 * children by id before building the holder. If any child is absent, bind throws a
 * NullPointerException naming that child's resource.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyNativeView;
import com.personal.sticker.maker.wastickerapps.R;

public final class DialogDownloadBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final MyNativeView content;

  @androidx.annotation.NonNull
  public final ImageView imgClose;

  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  private DialogDownloadBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MyNativeView content, @androidx.annotation.NonNull ImageView imgClose,
      @androidx.annotation.NonNull ImageView imgIcon, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the dialog's own root; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogDownloadBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order content, imgClose, imgIcon, progressBar, tvStatus, and the first
    // miss jumps past the return with id still set to that view. So when several children are
    // missing, only the earliest in this order is reported. Example: with both imgIcon and
    // tvStatus absent, the exception names imgIcon.
    missingId: {
      id = R.id.content;
      // The lookup returns the found view typed as MyNativeView, so a view with this id must be
      // that type.
      MyNativeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DialogDownloadBinding((ConstraintLayout) rootView, content, imgClose, imgIcon,
          progressBar, tvStatus);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
