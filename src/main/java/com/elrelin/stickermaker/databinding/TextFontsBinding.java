/*
 * Binds the layout_text_fonts layout, whose LinearLayout root doubles as fontsLayout and holds a
 * required RecyclerView of fonts. bind casts the root first, then looks up the list. It either
 * returns the binding or throws with that id's resource name.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class TextFontsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout fontsLayout;

    @NonNull
    public final RecyclerView fontsList;

    private TextFontsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontsLayout,
            @NonNull RecyclerView fontsList) {
        this.root = rootView;
        this.fontsLayout = fontsLayout;
        this.fontsList = fontsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextFontsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFontsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root, not parent, is returned. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_text_fonts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFontsBinding bind(@NonNull View rootView) {
        // The root view itself serves as the fonts layout.
        LinearLayout fontsLayout = (LinearLayout) rootView;

        // fontsLayout was cast before this block, so a root that is not a LinearLayout fails
        // there, ahead of any missing-view check.
        int id;
        missingId: {
            id = R.id.recyclerFonts;
            RecyclerView fontsList = ViewBindings.findChildViewById(rootView, id);
            if (fontsList == null) {
                break missingId;
            }

            // The root and fontsLayout are the same object.
            return new TextFontsBinding((LinearLayout) rootView, fontsLayout, fontsList);
        }
        // id can only be R.id.recyclerFonts here, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
