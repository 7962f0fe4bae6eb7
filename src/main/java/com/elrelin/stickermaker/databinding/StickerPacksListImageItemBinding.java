/*
 * Wraps the sticker_packs_list_image_item layout, whose root is a single SimpleDraweeView. Both
 * the rootView field and the image field point at that one view. The inflate overloads inflate
 * detached, optionally attach the view, and hand it to bind. bind checks only for null and casts,
 * because there are no child views to find.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.personal.sticker.maker.wastickerapps.R;

public final class StickerPacksListImageItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final SimpleDraweeView rootView;

    @androidx.annotation.NonNull
    public final SimpleDraweeView image;

    /**
     * bind supplies one view for both parameters.
     */
    private StickerPacksListImageItemBinding(@androidx.annotation.NonNull SimpleDraweeView rootView, @androidx.annotation.NonNull SimpleDraweeView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @androidx.annotation.NonNull
    public SimpleDraweeView getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static StickerPacksListImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static StickerPacksListImageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so root is the drawee. attachToParent true with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.sticker_packs_list_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StickerPacksListImageItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // This null check is the only validation, because no child IDs are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a SimpleDraweeView. That single reference
        // fills both fields.
        SimpleDraweeView imageView = (SimpleDraweeView) rootView;
        return new StickerPacksListImageItemBinding((SimpleDraweeView) rootView, imageView);
    }
}
