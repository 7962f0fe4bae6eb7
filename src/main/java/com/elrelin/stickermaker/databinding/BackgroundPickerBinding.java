/*
 * Binds the activity_background_picker layout, whose only required child is a RecyclerView. bind
 * returns a binding that holds the list and the root ConstraintLayout, or throws with the resource
 * name of recyclerView if it is absent.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class BackgroundPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private BackgroundPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackgroundPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root. parent is used
        // only for layout params and, when attachToParent is true, for the explicit addView, where
        // it must be non-null.
        View root = inflater.inflate(R.layout.activity_background_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundPickerBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unchecked cast, so the root must be a ConstraintLayout.
            return new BackgroundPickerBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Reachable only when recyclerView was not found, since that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
