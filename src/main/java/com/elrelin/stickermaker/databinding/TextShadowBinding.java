/*
 * Binds the layout_text_shadow layout: two image buttons, a LineColorPicker and a SeekBar for the
 * shadow level. They sit under a LinearLayout root that is also exposed as contentLayout. bind
 * checks the children in a fixed order and throws with the resource name of the first one not
 * found. inflate always routes through bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

import uz.shift.colorpicker.LineColorPicker;

public final class TextShadowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView paletteButton;

    @NonNull
    public final ImageView pickerButton;

    /**
     * Same object as the root; it comes from a cast, not an id lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LineColorPicker lineColorPicker;

    @NonNull
    public final SeekBar shadowLevelBar;

    private TextShadowBinding(@NonNull LinearLayout rootView, @NonNull ImageView paletteButton,
            @NonNull ImageView pickerButton, @NonNull LinearLayout contentLayout,
            @NonNull LineColorPicker lineColorPicker, @NonNull SeekBar shadowLevelBar) {
        this.root = rootView;
        this.paletteButton = paletteButton;
        this.pickerButton = pickerButton;
        this.contentLayout = contentLayout;
        this.lineColorPicker = lineColorPicker;
        this.shadowLevelBar = shadowLevelBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. When attachToParent is
        // true, parent must be non-null to receive it.
        View root = inflater.inflate(R.layout.layout_text_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextShadowBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // Checks run in this order: palette, picker, line picker, seek bar. For example, with
            // the picker and the seek bar both absent, the error names imgTextShadowColorPicker.
            id = R.id.imgTextShadowColorPalette;
            ImageView paletteButton = ViewBindings.findChildViewById(rootView, id);
            if (paletteButton == null) {
                break missingId;
            }

            id = R.id.imgTextShadowColorPicker;
            ImageView pickerButton = ViewBindings.findChildViewById(rootView, id);
            if (pickerButton == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a LinearLayout, with both buttons
            // present, throws ClassCastException here, before the line picker or seek bar are
            // checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.lineTextShadowLinePicker;
            LineColorPicker lineColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (lineColorPicker == null) {
                break missingId;
            }

            id = R.id.sbShadowLevel;
            SeekBar shadowLevelBar = ViewBindings.findChildViewById(rootView, id);
            if (shadowLevelBar == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and again as contentLayout.
            return new TextShadowBinding((LinearLayout) rootView, paletteButton, pickerButton,
                    contentLayout, lineColorPicker, shadowLevelBar);
        }
        // id is whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
