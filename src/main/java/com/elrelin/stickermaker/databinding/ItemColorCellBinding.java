/*
 * Binds the item_color_cell layout, a ConstraintLayout root holding one required ImageView with ID
 * img. Both inflate overloads produce a detached view, attach it only on request, and hand it to
 * bind. bind either returns the binding or throws an exception naming img.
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

public final class ItemColorCellBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    /**
     * Private, so every instance has passed bind's null check on the image view.
     */
    private ItemColorCellBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemColorCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemColorCellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes attachToRoot false and the view is added afterwards, so root is the
        // cell rather than the parent. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_color_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemColorCellBinding bind(@androidx.annotation.NonNull View rootView) {

        // id is kept so the exception message can report the resource name of img when the lookup
        // returns null.
        int id = R.id.img;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new ItemColorCellBinding((ConstraintLayout) rootView, imageView);
    }
}
