/*
 * Holds typed references to the views of the activity_image_color_picker layout: a
 * ConstraintLayout root, an image view and two linear layouts. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent if asked, and pass the root to bind. bind looks
 * up each child by ID and either builds the holder or throws, naming the first ID it could not
 * find. Callers then reach the views through the public fields and getRoot.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class ActivityImageColorPickerBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final LinearLayout layoutColorPicker;

    @androidx.annotation.NonNull
    public final LinearLayout layoutPicker;

    private ActivityImageColorPickerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView imageView,
            @androidx.annotation.NonNull LinearLayout layoutColorPicker,
            @androidx.annotation.NonNull LinearLayout layoutPicker) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layoutColorPicker = layoutColorPicker;
        this.layoutPicker = layoutPicker;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityImageColorPickerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root detached, and the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityImageColorPickerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with attachToRoot false, so the returned View is the
        // layout root itself and not the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_image_color_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityImageColorPickerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // Each lookup sets id before it searches, so on the first null result the break leaves id
        // naming the missing view. The lookups run in a fixed order, so only the first missing
        // view is reported.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.layout_color_picker;
            LinearLayout layoutColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutColorPicker == null) {
                break missingId;
            }
            id = R.id.layout_picker;
            LinearLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicker == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; binding any other kind of
            // view throws a ClassCastException.
            return new ActivityImageColorPickerBinding((ConstraintLayout) rootView, imageView,
                    layoutColorPicker, layoutPicker);
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
