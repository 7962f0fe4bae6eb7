/*
 * Wraps the create-cutout dialog layout, whose LinearLayout root holds one required button.
 * inflate produces the root and hands it to bind, which finds btnCreate by id and throws if it is
 * absent.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateCutoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final Button createButton;

    /**
     * bind is the only caller of this private constructor, and it has already checked the button.
     */
    private DialogCreateCutoutBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull Button button) {
        this.rootView = linearLayout;
        this.createButton = button;
    }

    @androidx.annotation.NonNull
    public static DialogCreateCutoutBinding bind(@androidx.annotation.NonNull View view) {
        // The id looked up is btnCreate, while the field holding the result is createButton.
        Button button = ViewBindings.findChildViewById(view, R.id.btnCreate);
        if (button != null) {
            // The view passed in must itself be a LinearLayout, or the cast fails.
            return new DialogCreateCutoutBinding((LinearLayout) view, button);
        }
        // Reports the missing button by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCreate)));
    }

    @androidx.annotation.NonNull
    public static DialogCreateCutoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogCreateCutoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the dialog root; it is attached by hand only when
        // attachToParent is set.
        View root = layoutInflater.inflate(R.layout.dialog_create_cutout, viewGroup, false);
        // attachToParent being true with a null viewGroup throws NullPointerException.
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
