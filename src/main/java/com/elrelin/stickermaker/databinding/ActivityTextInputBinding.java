/*
 * Holds typed references to the EditText and Toolbar inside the activity_text_input layout, whose
 * root must be a ConstraintLayout. Both inflate overloads end in bind, which finds each child by
 * ID. It either returns a binding with both views set or throws an exception naming the missing
 * view.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ActivityTextInputBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText editText;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances exist only after bind has found both child views.
     */
    private ActivityTextInputBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityTextInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the root is added afterwards so that root stays
        // the inflated layout. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater
                .inflate(R.layout.activity_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityTextInputBinding bind(@androidx.annotation.NonNull View rootView) {

        // id tracks the lookup in progress. If editText is missing, the message names editText. If
        // only toolbar is missing, it names toolbar.
        int id;
        missingId:
        {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
            if (editText != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // Throws ClassCastException if the root view is not a ConstraintLayout.
                    return new ActivityTextInputBinding((ConstraintLayout) rootView, editText, toolbar);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
