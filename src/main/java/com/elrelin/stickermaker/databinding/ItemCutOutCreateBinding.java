/*
 * Wraps the item_cut_out_create layout, which the binding treats as a bare ConstraintLayout with
 * no child views looked up. The inflate overloads inflate detached, optionally attach the view,
 * and pass it to bind, which only checks for null and casts.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.personal.sticker.maker.wastickerapps.R;

public final class ItemCutOutCreateBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * The root is the only reference this binding holds.
     */
    private ItemCutOutCreateBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCutOutCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCutOutCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and attaching is done afterwards, so root is the item view.
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_cut_out_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCutOutCreateBinding bind(@androidx.annotation.NonNull View rootView) {
        // There are no child lookups, so this explicit check is the only validation of rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new ItemCutOutCreateBinding((ConstraintLayout) rootView);
    }
}
