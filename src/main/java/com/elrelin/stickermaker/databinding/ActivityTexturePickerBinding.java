/*
 * Wraps the activity_texture_picker layout: a ConstraintLayout root with one required
 * RecyclerView. The inflate overloads inflate detached, optionally attach the result to a parent,
 * and then call bind. bind performs the single lookup and either returns the binding or throws an
 * exception naming the missing view.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ActivityTexturePickerBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so a binding exists only after bind has found the RecyclerView.
     */
    private ActivityTexturePickerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityTexturePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityTexturePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so root is the layout itself. Passing
        // attachToParent true requires a non-null parent.
        View root = inflater
                .inflate(R.layout.activity_texture_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityTexturePickerBinding bind(@androidx.annotation.NonNull View rootView) {

        // With only one required view, a plain null check replaces the labelled-block pattern. The
        // exception message carries the resource name of recyclerView.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new ActivityTexturePickerBinding((ConstraintLayout) rootView, recyclerView);
    }
}
