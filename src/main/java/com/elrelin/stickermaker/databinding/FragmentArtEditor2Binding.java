/*
 * Gives typed access to the art editor menu layout. bind looks up the menu container and three
 * text views under a ConstraintLayout root, and the inflate overloads inflate
 * fragment_art_editor_2 and pass the result to bind. The private constructor only runs once every
 * lookup has succeeded, so each public field is non-null for the life of the binding.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class FragmentArtEditor2Binding implements ViewBinding {
   @androidx.annotation.NonNull
   private final ConstraintLayout rootView;
   @androidx.annotation.NonNull
   public final LinearLayout layoutArtEditorMenu;
   @androidx.annotation.NonNull
   public final TextView tv3DEffect;
   @androidx.annotation.NonNull
   public final TextView tvColorOpacity;
   @androidx.annotation.NonNull
   public final TextView tvControls;

   private FragmentArtEditor2Binding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LinearLayout layoutArtEditorMenu, @androidx.annotation.NonNull TextView tv3DEffect, @androidx.annotation.NonNull TextView tvColorOpacity, @androidx.annotation.NonNull TextView tvControls) {
      this.rootView = rootView;
      this.layoutArtEditorMenu = layoutArtEditorMenu;
      this.tv3DEffect = tv3DEffect;
      this.tvColorOpacity = tvColorOpacity;
      this.tvControls = tvControls;
   }

   @androidx.annotation.NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @androidx.annotation.NonNull
   public static FragmentArtEditor2Binding bind(@androidx.annotation.NonNull View rootView) {
      // id is reassigned before each lookup, so when a lookup fails and breaks out of the labelled
      // block, id still holds the first missing view. For example, if tvColorOpacity is absent,
      // the message names R.id.tvColorOpacity and tvControls is never searched.
      int id;
      missingId: {
         id = R.id.layout_art_editor_menu;
         LinearLayout layoutArtEditorMenu = ViewBindings.findChildViewById(rootView, id);
         if (layoutArtEditorMenu == null) {
            break missingId;
         }

         id = R.id.tv3DEffect;
         TextView tv3DEffect = ViewBindings.findChildViewById(rootView, id);
         if (tv3DEffect == null) {
            break missingId;
         }

         id = R.id.tvColorOpacity;
         TextView tvColorOpacity = ViewBindings.findChildViewById(rootView, id);
         if (tvColorOpacity == null) {
            break missingId;
         }

         id = R.id.tvControls;
         TextView tvControls = ViewBindings.findChildViewById(rootView, id);
         if (tvControls == null) {
            break missingId;
         }

         // The root itself is cast, so a root that is not a ConstraintLayout throws
         // ClassCastException even when all the children are found.
         return new FragmentArtEditor2Binding((ConstraintLayout) rootView, layoutArtEditorMenu,
             tv3DEffect, tvColorOpacity, tvControls);
      }

      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName turns the numeric id into its package:type/name form for the error text.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

   @androidx.annotation.NonNull
   public static FragmentArtEditor2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

   @androidx.annotation.NonNull
   public static FragmentArtEditor2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
      // The parent is passed so its layout parameters are applied, but attach is forced to false
      // so the returned root is the layout itself. Attaching happens on the next line, which needs
      // a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_art_editor_2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
  }
}
