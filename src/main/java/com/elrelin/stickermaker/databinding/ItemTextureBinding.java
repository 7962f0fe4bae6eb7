/*
 * Holds typed references to the item_texture layout: a ConstraintLayout root, an image view and a
 * lock image. inflate creates the layout detached, adds it to the parent on request, and calls
 * bind. bind finds both children by ID and throws, naming the first one missing.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemTextureBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final ImageView imgLock;

    private ItemTextureBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imgLock) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgLock = imgLock;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemTextureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTextureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root, which is the view bind
        // expects to cast.
        View root = inflater.inflate(R.layout.item_texture, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemTextureBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // imageView is checked before imgLock.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imgLock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }
            // Throws a ClassCastException if rootView is not a ConstraintLayout.
            return new ItemTextureBinding((ConstraintLayout) rootView, imageView, imgLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
