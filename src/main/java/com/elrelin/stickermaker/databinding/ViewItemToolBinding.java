/*
 * Holds the tool item layout: a LinearLayout root with an image and a text, and the root itself
 * exposed again as container. inflate creates view_item_tool unattached, attaches it to the parent
 * on request, and passes it to bind. bind looks up the image and text by id, takes the container
 * from the root by a cast, and throws a NullPointerException naming whichever child is missing.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ViewItemToolBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView img;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView tv;

  private ViewItemToolBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView img, @androidx.annotation.NonNull LinearLayout container,
      @androidx.annotation.NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.container = container;
    this.tv = tv;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewItemToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewItemToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout root that bind casts; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewItemToolBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Only img and tv are looked up; a miss leaves id set to that view. Example: with tv absent,
    // id is R.id.tv and the message names it.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // container is the root itself rather than a child found by id, so it cannot be missing; it
      // leaves id unchanged, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ViewItemToolBinding((LinearLayout) rootView, img, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
