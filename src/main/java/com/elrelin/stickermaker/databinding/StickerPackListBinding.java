/*
 * Binds the activity_sticker_pack_list layout, exposing an error text view and a RecyclerView for
 * the packs under a FrameLayout root. bind resolves the two children in order and throws with the
 * resource name of the first absent id. inflate always goes through bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class StickerPackListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final RecyclerView stickerPackList;

    private StickerPackListBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMessage,
            @NonNull RecyclerView stickerPackList) {
        this.root = rootView;
        this.errorMessage = errorMessage;
        this.stickerPackList = stickerPackList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static StickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerPackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the FrameLayout root itself is returned and wrapped. A
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerPackListBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // error_message is looked up before sticker_pack_list, so if both are absent the
            // message names error_message.
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.sticker_pack_list;
            RecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
            if (stickerPackList == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; any other root fails this unchecked cast.
            return new StickerPackListBinding((FrameLayout) rootView, errorMessage, stickerPackList);
        }
        // Builds the message from id, which after a break is the id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
