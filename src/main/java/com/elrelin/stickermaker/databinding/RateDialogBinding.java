/*
 * Binds the whole rate dialog: a header text and the two page layouts included inside it. bind
 * finds each included page's root by id and hands it to that page's own binding. That nested bind
 * checks the page's children in turn, so one call validates the full view tree. Callers reach a
 * page's views through firstPage and secondPage rather than through fields on this class.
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
 * View binding for the rate dialog: a header over the two included pages.
 */
public final class RateDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LayoutRateFirstPageBinding firstPage;

    @androidx.annotation.NonNull
    public final LayoutRateSecondPageBinding secondPage;

    @androidx.annotation.NonNull
    public final TextView tvHeader;

    /**
     * Private, so instances only come from bind, with both page bindings already built and
     * checked.
     */
    private RateDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LayoutRateFirstPageBinding firstPage,
            @androidx.annotation.NonNull LayoutRateSecondPageBinding secondPage,
            @androidx.annotation.NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.tvHeader = tvHeader;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @androidx.annotation.NonNull
    public static RateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The dialog layout is inflated detached and attached only on request, so attaching needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing
        int id;
        // A failed lookup leaves id on the id that was missing and breaks to the throw below.
        missingId: {
            id = R.id.firstPage;
            // Looked up as a plain View, because only the included page's root is needed here and
            // the page binding does the typed lookups.
            View firstPage = ViewBindings.findChildViewById(rootView, id);
            if (firstPage == null) {
                break missingId;
            }
            // This throws by itself if the first page lacks one of its children. In that case it
            // names the child's id, and tvHeader is never checked.
            LayoutRateFirstPageBinding binding_firstPage = LayoutRateFirstPageBinding.bind(firstPage);
            id = R.id.secondPage;
            View secondPage = ViewBindings.findChildViewById(rootView, id);
            if (secondPage == null) {
                break missingId;
            }
            // The second page is validated the same way, before the header lookup.
            LayoutRateSecondPageBinding binding_secondPage = LayoutRateSecondPageBinding.bind(secondPage);
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new RateDialogBinding((LinearLayout) rootView, binding_firstPage, binding_secondPage, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only ids looked up directly here: firstPage, secondPage or tvHeader.
        // Failures inside a page come from that page's bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
