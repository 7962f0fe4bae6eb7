/*
 * Binds the item_background layout. bind resolves the image and lock views by id and reuses the
 * root itself as the container field, so container and getRoot return the same ConstraintLayout. A
 * missing child ends the lookup with an exception naming the first id not found.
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

public final class BackgroundItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView lockImage;

    /**
     * Same object as the root; it is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout container;

    private BackgroundItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout container) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.lockImage = lockImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so this method can return a binding over the item
        // root. When attachToParent is true, parent must be non-null and receives the view through
        // addView.
        View root = inflater.inflate(R.layout.item_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundItemBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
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

            // The cast runs only after both lookups succeed, so a missing child is reported before
            // any ClassCastException from a root of another type.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new BackgroundItemBinding((ConstraintLayout) rootView, imageView, lockImage, container);
        }
        // id still holds the lookup that failed, for example R.id.imgLock when only the lock view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
