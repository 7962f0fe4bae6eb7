/*
 * Binds the item_art layout. inflate builds the tree, and bind resolves the two required image
 * views. bind returns a binding or throws with the name of the first id not found. The root
 * ConstraintLayout is exposed through getRoot.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ArtItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView lockImage;

    private ArtItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView lockImage) {
        this.root = rootView;
        this.imageView = imageView;
        this.lockImage = lockImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, leaving the returned root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the inflated root, not parent, is returned. parent, which must
        // be non-null when attachToParent is true, is then given the view explicitly.
        View root = inflater.inflate(R.layout.item_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // imageView is checked before imgLock, so if both are absent the error names
            // imageView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgLock;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, because this cast is unchecked.
            return new ArtItemBinding((ConstraintLayout) rootView, imageView, lockImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
