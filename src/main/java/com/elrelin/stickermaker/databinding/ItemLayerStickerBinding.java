/*
 * Binds a layer-list row for a sticker: a LinearLayout root holding an image plus handle and lock
 * icons. bind checks imageView, imageViewHandle and imageViewLock in that order, and the first
 * missing one stops it with its resource name. inflate builds item_layer_sticker unattached, adds
 * it to the given parent if asked, and binds the result.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayerStickerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final ImageView imageViewHandle;
    @androidx.annotation.NonNull
    public final ImageView imageViewLock;
    
    private ItemLayerStickerBinding(@androidx.annotation.NonNull final LinearLayout rootView, @androidx.annotation.NonNull final ImageView imageView, @androidx.annotation.NonNull final ImageView imageViewHandle, @androidx.annotation.NonNull final ImageView imageViewLock) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewHandle = imageViewHandle;
        this.imageViewLock = imageViewLock;
    }
    
    @androidx.annotation.NonNull
    public static ItemLayerStickerBinding bind(@androidx.annotation.NonNull final View view) {
        // id is advanced before each lookup, so when the nested checks fall through it still holds
        // the id whose lookup returned null; a row missing only imageViewLock reports
        // imageViewLock.
        int id = com.personal.sticker.maker.wastickerapps.R.id.imageView;
        final ImageView imageView = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.imageView);
        if (imageView != null) {
            id = com.personal.sticker.maker.wastickerapps.R.id.imageViewHandle;
            final ImageView imageViewHandle = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.imageViewHandle);
            if (imageViewHandle != null) {
                id = com.personal.sticker.maker.wastickerapps.R.id.imageViewLock;
                final ImageView imageViewLock = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.imageViewLock);
                if (imageViewLock != null) {
                    // Reached only when all three lookups succeed; the root must be a LinearLayout
                    // for the cast.
                    return new ItemLayerStickerBinding((LinearLayout) view, imageView, imageViewHandle, imageViewLock);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, since every field is NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @androidx.annotation.NonNull
    public static ItemLayerStickerBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // Detached inflation with no parent.
        return inflate(layoutInflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static ItemLayerStickerBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the returned view is the row root that bind expects, not the
        // parent.
        final View root = layoutInflater.inflate(com.personal.sticker.maker.wastickerapps.R.layout.item_layer_sticker, viewGroup, false);
        if (b) {
            // A null viewGroup with b set to true throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
