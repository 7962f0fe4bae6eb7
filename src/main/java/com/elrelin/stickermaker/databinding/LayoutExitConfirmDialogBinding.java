/*
 * Holds typed references to the views of the layout_exit_confirm_dialog layout: the
 * ConstraintLayout root, yes and no buttons, an ads container, and confirm and title texts. Both
 * inflate methods inflate the layout detached, add it to a parent only on request, and pass the
 * root to bind. bind looks up the five children in a fixed order and builds the holder only if all
 * of them are found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class LayoutExitConfirmDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnNo;

    @androidx.annotation.NonNull
    public final Button btnYes;

    @androidx.annotation.NonNull
    public final LinearLayout layoutAds;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private LayoutExitConfirmDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull Button btnNo,
            @androidx.annotation.NonNull Button btnYes,
            @androidx.annotation.NonNull LinearLayout layoutAds,
            @androidx.annotation.NonNull TextView tvConfirm,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.layoutAds = layoutAds;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutExitConfirmDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller is responsible for placing the returned root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutExitConfirmDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.layout_exit_confirm_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutExitConfirmDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // In this labeled block, any failed lookup breaks out with id still holding the ID that
        // was searched for, so the code after the block can report it. The lookup order is btnNo,
        // btnYes, layout_ads, tvConfirm, tvTitle. For example, if both btnYes and tvTitle are
        // missing, only btnYes is reported.
        missingId: {
            id = R.id.btnNo;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }
            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }
            // The XML ID layout_ads maps to the camel-case field layoutAds.
            id = R.id.layout_ads;
            LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the root is cast to ConstraintLayout
            // here.
            return new LayoutExitConfirmDialogBinding((ConstraintLayout) rootView, btnNo, btnYes,
                    layoutAds, tvConfirm, tvTitle);
        }
        // Runs only after a break and turns the numeric id into a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
