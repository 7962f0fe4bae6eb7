/*
 * Binds the item_cut_out layout, a ConstraintLayout root with one required ImageView with ID
 * imgCutOut. The inflate overloads inflate detached, optionally attach the view, and then call
 * bind. bind either returns the binding or throws an exception that names imgCutOut.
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

public final class ItemCutOutBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView cutOutImage;

    /**
     * Private, so every instance holds an image view that bind has already checked for null.
     */
    private ItemCutOutBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView cutOutImage) {
        this.rootView = rootView;
        this.cutOutImage = cutOutImage;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCutOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCutOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and attaching happens afterwards, so root is the item view itself.
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_cut_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCutOutBinding bind(@androidx.annotation.NonNull View rootView) {

        // id holds imgCutOut so that a failed lookup can report its resource name in the
        // exception.
        int id = R.id.imgCutOut;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imgCutOut);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new ItemCutOutBinding((ConstraintLayout) rootView, imageView);
    }
}
