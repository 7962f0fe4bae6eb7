/*
 * Gives typed access to the layer list panel: a lock-all checkbox, a layer tag image, a list
 * container, a recycler list and a no-layer text. The ConstraintLayout root is exposed a second
 * time as rootContainer. bind locates the five children by id in declaration order and throws with
 * the name of the first missing one. inflate builds layout_layer_list_view and passes its root to
 * bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutLayerListViewBinding implements ViewBinding {
   @androidx.annotation.NonNull
   private final ConstraintLayout rootView;
   @androidx.annotation.NonNull
   public final CheckBox checkboxLockAll;
   @androidx.annotation.NonNull
   public final ImageView imageViewLayerTag;
   @androidx.annotation.NonNull
   public final LinearLayout layoutLayerList;
   @androidx.annotation.NonNull
   public final RecyclerView recyclerView;
   /**
    * Refers to the same view object that getRoot returns.
    */
   @androidx.annotation.NonNull
   public final ConstraintLayout rootContainer;
   @androidx.annotation.NonNull
   public final TextView tvNoLayer;

   private LayoutLayerListViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull CheckBox checkboxLockAll,
       @androidx.annotation.NonNull ImageView imageViewLayerTag, @androidx.annotation.NonNull LinearLayout layoutLayerList,
       @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull ConstraintLayout rootContainer,
       @androidx.annotation.NonNull TextView tvNoLayer) {
      this.rootView = rootView;
      this.checkboxLockAll = checkboxLockAll;
      this.imageViewLayerTag = imageViewLayerTag;
      this.layoutLayerList = layoutLayerList;
      this.recyclerView = recyclerView;
      this.rootContainer = rootContainer;
      this.tvNoLayer = tvNoLayer;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @androidx.annotation.NonNull
   public static LayoutLayerListViewBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each id is stored just before its lookup, so the break out of the labelled block leaves id
      // at the failing view. For example, a missing recyclerView reports R.id.recyclerView, and
      // the tvNoLayer lookup never runs.
      int id;
      missingId: {
         id = R.id.checkboxLockAll;
         CheckBox checkboxLockAll = ViewBindings.findChildViewById(rootView, id);
         if (checkboxLockAll == null) {
            break missingId;
         }

         id = R.id.imageViewLayerTag;
         ImageView imageViewLayerTag = ViewBindings.findChildViewById(rootView, id);
         if (imageViewLayerTag == null) {
            break missingId;
         }

         id = R.id.layout_layer_list;
         LinearLayout layoutLayerList = ViewBindings.findChildViewById(rootView, id);
         if (layoutLayerList == null) {
            break missingId;
         }

         id = R.id.recyclerView;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         // rootContainer needs no lookup because it is the root cast to ConstraintLayout. A root
         // of any other type throws ClassCastException here, before tvNoLayer is searched.
         ConstraintLayout rootContainer = (ConstraintLayout) rootView;
         id = R.id.tvNoLayer;
         TextView tvNoLayer = ViewBindings.findChildViewById(rootView, id);
         if (tvNoLayer == null) {
            break missingId;
         }

         return new LayoutLayerListViewBinding((ConstraintLayout) rootView, checkboxLockAll,
             imageViewLayerTag, layoutLayerList, recyclerView, rootContainer, tvNoLayer);
      }

      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName converts the saved numeric id into a readable name for the exception
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static LayoutLayerListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @androidx.annotation.NonNull
   public static LayoutLayerListViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent applies its layout parameters while attach stays false, so root is the
    // panel itself. When attachToParent is true, the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_layer_list_view, parent, false);
    if (attachToParent) {
          parent.addView(root);
     }
    return bind(root);
  }
}
