/*
 * Holds typed references to the layout_font_item layout, whose LinearLayout root contains a single
 * text view. inflate builds the layout detached, adds it to a parent if asked, and calls bind.
 * bind looks up the text view by ID and throws with its resource name if it is absent.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutFontItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvText;

    private LayoutFontItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutFontItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Returns a detached root and leaves its placement to the caller.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutFontItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the layout. When attaching is requested, addView below does
        // it, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_font_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutFontItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // With only one lookup, a break here always means tvText was missing.
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws a ClassCastException.
            return new LayoutFontItemBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
