/*
 * Ties the views of the rate dialog's second page to typed fields: three option labels, three
 * action buttons, a title and a message. The inflate overloads create the layout detached and hand
 * it to bind. bind checks all eight required children by id before the private constructor runs,
 * so a built instance holds no null view. A missing child makes bind throw NullPointerException,
 * naming the first id that failed, in the order the lookups appear.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

/**
 * View binding for the second page of the rate dialog: the options again, a title, a message and three actions.
 */
public final class LayoutRateSecondPageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button centerAction;

    @androidx.annotation.NonNull
    public final TextView centerOption;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final Button leftAction;

    @androidx.annotation.NonNull
    public final TextView leftOption;

    @androidx.annotation.NonNull
    public final Button rightAction;

    @androidx.annotation.NonNull
    public final TextView rightOption;

    @androidx.annotation.NonNull
    public final TextView tvMessage;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind after all eight lookups have succeeded.
     */
    private LayoutRateSecondPageBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull Button centerAction,
            @androidx.annotation.NonNull TextView centerOption,
            @androidx.annotation.NonNull LinearLayout container,
            @androidx.annotation.NonNull Button leftAction,
            @androidx.annotation.NonNull TextView leftOption,
            @androidx.annotation.NonNull Button rightAction,
            @androidx.annotation.NonNull TextView rightOption,
            @androidx.annotation.NonNull TextView tvMessage,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.centerAction = centerAction;
        this.centerOption = centerOption;
        this.container = container;
        this.leftAction = leftAction;
        this.leftOption = leftOption;
        this.rightAction = rightAction;
        this.rightOption = rightOption;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for callers that place the root themselves.
     */
    @androidx.annotation.NonNull
    public static LayoutRateSecondPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutRateSecondPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the parent's layout params are used without
        // attaching. addView runs only when asked, which means attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_rate_second_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutRateSecondPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // A failed lookup breaks out of this labelled block, and id keeps the last id tried. The
        // lookups run in the order centerAction, centerOption, leftAction, leftOption,
        // rightAction, rightOption, tvMessage, tvTitle.
        missingId: {
            id = R.id.centerAction;
            // findChildViewById returns the view already typed as the declared field, with no
            // explicit cast. If a view with this id is not a Button, the assignment fails at
            // runtime.
            Button centerAction = ViewBindings.findChildViewById(rootView, id);
            if (centerAction == null) {
                break missingId;
            }
            id = R.id.centerOption;
            TextView centerOption = ViewBindings.findChildViewById(rootView, id);
            if (centerOption == null) {
                break missingId;
            }
            id = R.id.leftAction;
            Button leftAction = ViewBindings.findChildViewById(rootView, id);
            if (leftAction == null) {
                break missingId;
            }
            id = R.id.leftOption;
            TextView leftOption = ViewBindings.findChildViewById(rootView, id);
            if (leftOption == null) {
                break missingId;
            }
            id = R.id.rightAction;
            Button rightAction = ViewBindings.findChildViewById(rootView, id);
            if (rightAction == null) {
                break missingId;
            }
            id = R.id.rightOption;
            TextView rightOption = ViewBindings.findChildViewById(rootView, id);
            if (rightOption == null) {
                break missingId;
            }
            // tvMessage is required here, unlike on the first page. A second-page layout without a
            // message view fails at this point, even if all six option and action views were
            // found.
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout. It fills both rootView and container, because
            // container is the root itself.
            return new LayoutRateSecondPageBinding((LinearLayout) rootView, centerAction, centerOption, (LinearLayout) rootView, leftAction, leftOption, rightAction, rightOption, tvMessage, tvTitle);
        }
        // For example, if only rightAction is missing, the first four lookups pass, the fifth
        // breaks out, and the message names the rightAction id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
