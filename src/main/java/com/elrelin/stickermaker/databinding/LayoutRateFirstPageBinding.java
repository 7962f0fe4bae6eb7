/*
 * Ties the views of the rate dialog's first page to typed fields, so callers reach them without
 * looking up ids. Both inflate overloads create the layout detached and pass its root to bind.
 * bind finds each required child by id, in a fixed order, and only then calls the private
 * constructor. If a child is missing, bind stops at the first absent id and throws, so a built
 * instance holds no null view.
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

/**
 * View binding for the first page of the rate dialog: a title and three options.
 */
public final class LayoutRateFirstPageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView centerOption;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView leftOption;

    @androidx.annotation.NonNull
    public final TextView rightOption;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which checks every view first.
     */
    private LayoutRateFirstPageBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView centerOption,
            @androidx.annotation.NonNull LinearLayout container,
            @androidx.annotation.NonNull TextView leftOption,
            @androidx.annotation.NonNull TextView rightOption,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.centerOption = centerOption;
        this.container = container;
        this.leftOption = leftOption;
        this.rightOption = rightOption;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the root themselves.
     */
    @androidx.annotation.NonNull
    public static LayoutRateFirstPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutRateFirstPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the root is added by hand
        // only when asked. Attaching therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rate_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutRateFirstPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id it was
        // trying. The code after the block uses that id to name the missing view.
        missingId: {
            id = R.id.centerOption;
            TextView centerOption = ViewBindings.findChildViewById(rootView, id);
            if (centerOption == null) {
                break missingId;
            }
            id = R.id.leftOption;
            TextView leftOption = ViewBindings.findChildViewById(rootView, id);
            if (leftOption == null) {
                break missingId;
            }
            id = R.id.rightOption;
            TextView rightOption = ViewBindings.findChildViewById(rootView, id);
            if (rightOption == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException. It is passed
            // twice because container is the root view itself, not a looked-up child.
            return new LayoutRateFirstPageBinding((LinearLayout) rootView, centerOption, (LinearLayout) rootView, leftOption, rightOption, tvTitle);
        }
        // getResourceName turns the int id into its resource name for the message. For example, a
        // layout without tvTitle passes the first three lookups and then reports the name of the
        // tvTitle id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
