/*
 * Holds typed references to the four required child views of the activity_color_picker layout,
 * whose root must be a ConstraintLayout. Both inflate overloads lead to bind, and callers with an
 * already inflated view can call bind directly. bind looks up each child by ID in turn. It either
 * returns a binding with every view set or throws an exception that names the first view it could
 * not find, so a returned instance never holds a null view.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ActivityColorPickerBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final Button pickOtherButton;
    @androidx.annotation.NonNull
    public final ImageView colorImage;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView currentColorText;

    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private ActivityColorPickerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Button pickOtherButton, @androidx.annotation.NonNull ImageView colorImage, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView currentColorText) {
        this.rootView = rootView;
        this.pickOtherButton = pickOtherButton;
        this.colorImage = colorImage;
        this.recyclerView = recyclerView;
        this.currentColorText = currentColorText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no container to build
        // LayoutParams from.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityColorPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false and attaches afterwards, so root is the
        // inflated layout rather than the parent, while the parent still supplies LayoutParams.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater
                .inflate(R.layout.activity_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityColorPickerBinding bind(@androidx.annotation.NonNull View rootView) {

        // id is set before each lookup, so when a lookup returns null and control breaks out of
        // the labelled block, id names that view. For example, if btnPickOther and imgColor are
        // found but recyclerView is not, the message reports recyclerView's resource name.
        int id;
        missingId:
        {
            id = R.id.btnPickOther;
            Button pickOtherButton = ViewBindings.findChildViewById(rootView, R.id.btnPickOther);
            if (pickOtherButton != null) {
                id = R.id.imgColor;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imgColor);
                if (imageView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.tvCurrentColor;
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvCurrentColor);
                        if (textView != null) {
                            // This cast throws ClassCastException if the root view is not a
                            // ConstraintLayout.
                            return new ActivityColorPickerBinding((ConstraintLayout) rootView, pickOtherButton, imageView, recyclerView, textView);
                        }
                    }
                }
            }
            break missingId;
        }
        // The label and this local variable can share the name missingId because Java keeps labels
        // and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
