/*
 * Wraps the sticker_image_item layout, whose root is itself a SimpleDraweeView. The binding
 * therefore looks up no children: rootView and image refer to the same view object. The inflate
 * overloads inflate detached, optionally attach the view, and call bind, which checks for null and
 * casts.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.personal.sticker.maker.wastickerapps.R;

public final class StickerImageItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final SimpleDraweeView rootView;

    @androidx.annotation.NonNull
    public final SimpleDraweeView image;

    /**
     * bind passes the same view for both arguments.
     */
    private StickerImageItemBinding(@androidx.annotation.NonNull SimpleDraweeView rootView, @androidx.annotation.NonNull SimpleDraweeView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public SimpleDraweeView getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static StickerImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static StickerImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view as the drawee rather than the parent.
        // A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.sticker_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StickerImageItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // With no child lookups, this is the only check that bind performs before casting.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a SimpleDraweeView. The same reference
        // becomes both fields.
        SimpleDraweeView imageView = (SimpleDraweeView) rootView;
        return new StickerImageItemBinding((SimpleDraweeView) rootView, imageView);
    }
}
