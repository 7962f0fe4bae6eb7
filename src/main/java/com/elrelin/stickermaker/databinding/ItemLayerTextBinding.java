/*
 * Binds a text layer row: a LinearLayout root with handle and lock icons and a text view. bind
 * resolves imageViewHandle, imageViewLock and textView in that order and throws a
 * NullPointerException naming the first that is absent. inflate builds item_layer_text without
 * attaching, adds it to the parent if asked, and then binds it.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayerTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView imageViewHandle;
    @androidx.annotation.NonNull
    public final ImageView imageViewLock;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The fields are set only from bind, after all three views have been found.
     */
    private ItemLayerTextBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ImageView imageViewHandle, @androidx.annotation.NonNull ImageView imageViewLock, @androidx.annotation.NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imageViewHandle = imageViewHandle;
        this.imageViewLock = imageViewLock;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static ItemLayerTextBinding bind(@androidx.annotation.NonNull View view) {
        // id records which lookup is running; if only textView is missing, the message names
        // textView.
        int id = R.id.imageViewHandle;
        ImageView imageViewHandle = ViewBindings.findChildViewById(view, R.id.imageViewHandle);
        if (imageViewHandle != null) {
            id = R.id.imageViewLock;
            ImageView imageViewLock = ViewBindings.findChildViewById(view, R.id.imageViewLock);
            if (imageViewLock != null) {
                id = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                if (textView != null) {
                    // The passed view must be the LinearLayout root, or the cast fails.
                    return new ItemLayerTextBinding((LinearLayout) view, imageViewHandle, imageViewLock, textView);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ItemLayerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and attachment off.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemLayerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the layout root, not viewGroup, reaches bind.
        View root = layoutInflater.inflate(R.layout.item_layer_text, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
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
