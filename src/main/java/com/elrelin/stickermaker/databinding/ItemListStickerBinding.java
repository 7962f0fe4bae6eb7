/*
 * Wraps the item_list_sticker layout, whose root view is itself a RecyclerView, so getRoot and the
 * recyclerView field return the same object. inflate creates the layout unattached, adds it to the
 * parent on request, and passes the root to bind, which only casts it.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemListStickerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RecyclerView rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private ItemListStickerBinding(@androidx.annotation.NonNull RecyclerView rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemListStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemListStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemListStickerBinding bind(@androidx.annotation.NonNull View rootView) {
    // No child lookup dereferences rootView here, so a null root is rejected explicitly with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the list itself, and a root of any other type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemListStickerBinding((RecyclerView) rootView, recyclerView);
  }
}
