/*
 * Holds typed references to the add-sticker dialog's list and its two text views. inflate builds
 * dialog_add_sticker unattached, adds it to the parent if asked, then passes the root to bind.
 * bind looks up each child by id in a fixed order and fails on the first one that is missing. The
 * root view is cast to ConstraintLayout and exposed through getRoot.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddStickerBinding implements ViewBinding{
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvAddNewPack;
    @androidx.annotation.NonNull
    public final TextView tvSelectPack;
    
    private DialogAddStickerBinding(@androidx.annotation.NonNull final ConstraintLayout rootView, @androidx.annotation.NonNull final RecyclerView recyclerView, @androidx.annotation.NonNull final TextView tvAddNewPack, @androidx.annotation.NonNull final TextView tvSelectPack) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAddNewPack = tvAddNewPack;
        this.tvSelectPack = tvSelectPack;
    }
    
    @androidx.annotation.NonNull
    public static DialogAddStickerBinding bind(@androidx.annotation.NonNull final View view) {
        // id tracks the view being looked up, so after a miss it names the first absent child; for
        // example, if recyclerView is found but tvAddNewPack is not, id still holds tvAddNewPack.
        int id = com.personal.sticker.maker.wastickerapps.R.id.recyclerView;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.recyclerView);
        if (recyclerView != null) {
            id = com.personal.sticker.maker.wastickerapps.R.id.tvAddNewPack;
            final TextView tvAddNewPack = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.tvAddNewPack);
            if (tvAddNewPack != null) {
                id = com.personal.sticker.maker.wastickerapps.R.id.tvSelectPack;
                final TextView tvSelectPack = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.tvSelectPack);
                if (tvSelectPack != null) {
                    // The cast requires the passed view itself to be a ConstraintLayout, or it
                    // throws ClassCastException.
                    return new DialogAddStickerBinding((ConstraintLayout) view, recyclerView, tvAddNewPack, tvSelectPack);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        // Fails at once with the missing view's resource name instead of leaving a null NonNull
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @androidx.annotation.NonNull
    public static DialogAddStickerBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static DialogAddStickerBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflated with attach false even when attaching, so inflate returns the layout root that
        // bind needs rather than the parent.
        final View root = layoutInflater.inflate(com.personal.sticker.maker.wastickerapps.R.layout.dialog_add_sticker, viewGroup, false);
        if (b) {
            // b set to true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
