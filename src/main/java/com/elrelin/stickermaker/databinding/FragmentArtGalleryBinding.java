/*
 * Wraps the art gallery layout, whose LinearLayout root doubles as the linearLayout field,
 * together with a recycler list found by id. inflate builds fragment_art_gallery and delegates to
 * bind. bind throws with the missing id's resource name if the recycler is absent.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class FragmentArtGalleryBinding implements ViewBinding {
   @androidx.annotation.NonNull
   private final LinearLayout rootView;
   @androidx.annotation.NonNull
   public final LinearLayout linearLayout;
   @androidx.annotation.NonNull
   public final RecyclerView recyclerView;

   private FragmentArtGalleryBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.linearLayout = linearLayout;
      this.recyclerView = recyclerView;
   }

   @androidx.annotation.NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @androidx.annotation.NonNull
   public static FragmentArtGalleryBinding bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
         // The root is cast directly, so a root that is not a LinearLayout fails here before any
         // child lookup.
         LinearLayout linearLayout = (LinearLayout) rootView;
         id = R.id.recyclerView;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView != null) {
            return new FragmentArtGalleryBinding((LinearLayout) rootView, linearLayout, recyclerView);
         }
         // Reached only when the recycler lookup returns null. id still holds R.id.recyclerView
         // for the message below.
         break missingId;
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @androidx.annotation.NonNull
   public static FragmentArtGalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @androidx.annotation.NonNull
   public static FragmentArtGalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null to receive it.
    View root = inflater.inflate(R.layout.fragment_art_gallery, parent, false);
    if (attachToParent) {
          parent.addView(root);
     }
    return bind(root);
  }
}
