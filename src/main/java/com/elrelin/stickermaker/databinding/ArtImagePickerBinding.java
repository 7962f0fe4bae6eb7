/*
 * Binds the image-picker layout to typed view references. inflate builds the view tree, and bind
 * looks up each required child by id. bind either returns a binding that holds all of them or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and the root through getRoot. Nothing in a binding changes after construction.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds one reference per required view of activity_art_image_picker. Every field is set once in
 * the private constructor, so instances come only from bind.
 */
public final class ArtImagePickerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView applyButton;

    @NonNull
    public final ImageView cancelButton;

    /**
     * Looked up by the id rootView, so this is a ConstraintLayout inside the tree, not the
     * CoordinatorLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView ratioList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView ovalLabel;

    @NonNull
    public final TextView rectangleLabel;

    @NonNull
    public final View centerView;

    private ArtImagePickerBinding(@NonNull CoordinatorLayout rootView, @NonNull CropImageView cropView,
            @NonNull Guideline guideline, @NonNull ImageView applyButton,
            @NonNull ImageView cancelButton, @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView ratioList, @NonNull Toolbar toolbar,
            @NonNull TextView ovalLabel, @NonNull TextView rectangleLabel,
            @NonNull View centerView) {
        this.root = rootView;
        this.cropView = cropView;
        this.guideline = guideline;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.ratioList = ratioList;
        this.toolbar = toolbar;
        this.ovalLabel = ovalLabel;
        this.rectangleLabel = rectangleLabel;
        this.centerView = centerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArtImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArtImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the inflated root
        // rather than parent, while parent still supplies layout params. Attaching is done by hand
        // on the next lines. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_art_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArtImagePickerBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so after a break id names exactly the
            // view that was not found. For example, if cropView and guideline are found but
            // imgApply is not, id is R.id.imgApply when the block exits.
            id = R.id.cropView;
            CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgApply;
            ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.rootView;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rvRatio;
            RecyclerView ratioList = ViewBindings.findChildViewById(rootView, id);
            if (ratioList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvOval;
            TextView ovalLabel = ViewBindings.findChildViewById(rootView, id);
            if (ovalLabel == null) {
                break missingId;
            }

            id = R.id.tvRectangle;
            TextView rectangleLabel = ViewBindings.findChildViewById(rootView, id);
            if (rectangleLabel == null) {
                break missingId;
            }

            id = R.id.viewCenter;
            View centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new ArtImagePickerBinding((CoordinatorLayout) rootView, cropView, guideline,
                    applyButton, cancelButton, contentLayout, ratioList, toolbar, ovalLabel,
                    rectangleLabel, centerView);
        }
        // Reached only by a break, so id holds the id of the failed lookup. getResourceName turns
        // it into the readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
