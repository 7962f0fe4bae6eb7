/*
 * Binds a background-shape item: a ConstraintLayout root with a shape image and a check image.
 * bind finds imgCheck and then imgShape, and throws a NullPointerException naming the first one
 * missing. inflate builds view_item_bg_shape unattached, adds it to the parent if asked, and
 * passes the root to bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewItemBgShapeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView imgCheck;
    @androidx.annotation.NonNull
    public final ImageView imgShape;

    /**
     * Only bind calls this, after both lookups succeed.
     */
    private ViewItemBgShapeBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ImageView imgCheck, @androidx.annotation.NonNull ImageView imgShape) {
        this.rootView = constraintLayout;
        this.imgCheck = imgCheck;
        this.imgShape = imgShape;
    }

    @androidx.annotation.NonNull
    public static ViewItemBgShapeBinding bind(@androidx.annotation.NonNull View view) {
        // id is set before each lookup so the failure message names the view that was not found,
        // for example imgShape when only imgCheck exists.
        int id = R.id.imgCheck;
        ImageView imgCheck = ViewBindings.findChildViewById(view, R.id.imgCheck);
        if (imgCheck != null) {
            id = R.id.imgShape;
            ImageView imgShape = ViewBindings.findChildViewById(view, R.id.imgShape);
            if (imgShape != null) {
                // The passed view must be a ConstraintLayout for this cast.
                return new ViewItemBgShapeBinding((ConstraintLayout) view, imgCheck, imgShape);
            }
        }
        // getResourceName turns the failing id into a readable name for the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ViewItemBgShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent, no attach.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewItemBgShapeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false so bind receives the item root rather than viewGroup.
        View root = layoutInflater.inflate(R.layout.view_item_bg_shape, viewGroup, false);
        // A null viewGroup with attachToParent set to true throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind was given.
        return this.rootView;
    }
}
