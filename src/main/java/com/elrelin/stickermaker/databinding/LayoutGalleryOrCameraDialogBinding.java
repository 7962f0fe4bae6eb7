/*
 * Gives typed access to a dialog layout made of two images (imgCamera, imgGallery), their labels,
 * a message text and a spacer, all children of a ConstraintLayout root. bind searches for the six
 * ids in a fixed order. It either builds the binding with all of them or throws naming the first
 * one not found. inflate builds layout_gallery_or_camera_dialog and hands its root to bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutGalleryOrCameraDialogBinding implements ViewBinding {
   @androidx.annotation.NonNull
   private final ConstraintLayout rootView;
   @androidx.annotation.NonNull
   public final ImageView imgCamera;
   @androidx.annotation.NonNull
   public final ImageView imgGallery;
   /**
    * Even the Space is required: bind fails if it is removed from the layout.
    */
   @androidx.annotation.NonNull
   public final Space spacer;
   @androidx.annotation.NonNull
   public final TextView tvLbCamera;
   @androidx.annotation.NonNull
   public final TextView tvLbGallery;
   @androidx.annotation.NonNull
   public final TextView tvMessage;

   private LayoutGalleryOrCameraDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView imgCamera,
       @androidx.annotation.NonNull ImageView imgGallery, @androidx.annotation.NonNull Space spacer,
       @androidx.annotation.NonNull TextView tvLbCamera, @androidx.annotation.NonNull TextView tvLbGallery,
       @androidx.annotation.NonNull TextView tvMessage) {
      this.rootView = rootView;
      this.imgCamera = imgCamera;
      this.imgGallery = imgGallery;
      this.spacer = spacer;
      this.tvLbCamera = tvLbCamera;
      this.tvLbGallery = tvLbGallery;
      this.tvMessage = tvMessage;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @androidx.annotation.NonNull
   public static LayoutGalleryOrCameraDialogBinding bind(@androidx.annotation.NonNull View rootView) {
      // Lookups run in declaration order, and id is set before each one. On a failed lookup the
      // break leaves id at the first missing view; for example, if both imgGallery and tvMessage
      // are absent, the error names imgGallery.
      int id;
      missingId: {
         id = R.id.imgCamera;
         ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
         if (imgCamera == null) {
            break missingId;
         }

         id = R.id.imgGallery;
         ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
         if (imgGallery == null) {
            break missingId;
         }

         id = R.id.spacer;
         Space spacer = ViewBindings.findChildViewById(rootView, id);
         if (spacer == null) {
            break missingId;
         }

         id = R.id.tvLbCamera;
         TextView tvLbCamera = ViewBindings.findChildViewById(rootView, id);
         if (tvLbCamera == null) {
            break missingId;
         }

         id = R.id.tvLbGallery;
         TextView tvLbGallery = ViewBindings.findChildViewById(rootView, id);
         if (tvLbGallery == null) {
            break missingId;
         }

         id = R.id.tvMessage;
         TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
         if (tvMessage == null) {
            break missingId;
         }

         // Only reached when all six lookups found a view. The root is then cast to
         // ConstraintLayout, which throws ClassCastException for any other root type.
         return new LayoutGalleryOrCameraDialogBinding((ConstraintLayout) rootView, imgCamera,
             imgGallery, spacer, tvLbCamera, tvLbGallery, tvMessage);
      }

      String missingId = rootView.getResources().getResourceName(id);
      // Signals a layout that does not match this binding. The message carries the missing view's
      // full resource name in package:id/name form.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

   @androidx.annotation.NonNull
   public static LayoutGalleryOrCameraDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

   @androidx.annotation.NonNull
   public static LayoutGalleryOrCameraDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
      // Inflating with attach forced to false gives back the dialog root itself, with the parent's
      // layout parameters applied. The manual addView below then requires a non-null parent
      // whenever attachToParent is true.
      View root = inflater.inflate(R.layout.layout_gallery_or_camera_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
  }
}
