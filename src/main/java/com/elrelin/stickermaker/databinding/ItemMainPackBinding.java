/*
 * Holds the main pack item layout: a CardView root with an icon image, a llStickers linear layout
 * and a name text. inflate creates item_main_pack unattached, attaches it to the parent on
 * request, and calls bind. bind finds the three children by id and builds the holder. If a child
 * is missing, bind throws a NullPointerException naming that child's resource.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemMainPackBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final CardView rootView;

  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final LinearLayout llStickers;

  @androidx.annotation.NonNull
  public final TextView tvName;

  private ItemMainPackBinding(@androidx.annotation.NonNull CardView rootView,
      @androidx.annotation.NonNull ImageView imgIcon, @androidx.annotation.NonNull LinearLayout llStickers,
      @androidx.annotation.NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llStickers = llStickers;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemMainPackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemMainPackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_main_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemMainPackBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves id at that view and skips the return. Example: if llStickers
    // is absent, the lookup for tvName never runs and the message names llStickers.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llStickers;
      LinearLayout llStickers = ViewBindings.findChildViewById(rootView, id);
      if (llStickers == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise ClassCastException is
      // thrown.
      return new ItemMainPackBinding((CardView) rootView, imgIcon, llStickers, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
