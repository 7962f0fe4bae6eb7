/*
 * Holds typed references to the views of the sticker_packs_list_item layout: an add button, title,
 * publisher, separator dot, file size, an info container and an image row, plus the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the seven child views
 * by ID in a fixed order and stops at the first null. It either returns a binding with every field
 * set or throws an exception naming the first missing ID. itemLayout is not looked up; it is the
 * root itself.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.personal.sticker.maker.wastickerapps.R;

public final class StickerPacksListItemBinding implements ViewBinding {

    /**
     * Root of the item, returned by getRoot. It is the same object as itemLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView addButton;

    @androidx.annotation.NonNull
    public final TextView fileSizeText;

    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;

    @androidx.annotation.NonNull
    public final TextView dotText;

    @androidx.annotation.NonNull
    public final TextView publisherText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Container found by ID sticker_packs_list_item_image_list.
     */
    @androidx.annotation.NonNull
    public final LinearLayout imageList;

    /**
     * The root view itself, not a child, so it equals rootView.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Private, so an instance exists only after bind has found every child view.
     */
    private StickerPacksListItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView addButton, @androidx.annotation.NonNull TextView fileSizeText, @androidx.annotation.NonNull LinearLayout infoLayout, @androidx.annotation.NonNull TextView dotText, @androidx.annotation.NonNull TextView publisherText, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull LinearLayout imageList, @androidx.annotation.NonNull ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.fileSizeText = fileSizeText;
        this.infoLayout = infoLayout;
        this.dotText = dotText;
        this.publisherText = publisherText;
        this.titleText = titleText;
        this.imageList = imageList;
        this.itemLayout = itemLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static StickerPacksListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not resolved into
        // LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static StickerPacksListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and attaching happens afterwards, so root is the item view rather
        // than the parent. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.sticker_packs_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StickerPacksListItemBinding bind(@androidx.annotation.NonNull View rootView) {

        // id is reassigned before each of the seven lookups. When one returns null, control breaks
        // out of the labelled block with id still naming that view. For example, if
        // add_button_on_list and sticker_pack_filesize are found but sticker_pack_info is not, the
        // exception names sticker_pack_info, and the remaining four lookups never run.
        int id;
        missingId:
        {
            id = R.id.add_button_on_list;
            ImageView addButton = ViewBindings.findChildViewById(rootView, R.id.add_button_on_list);
            if (addButton != null) {
                id = R.id.sticker_pack_filesize;
                TextView fileSizeText = ViewBindings.findChildViewById(rootView, R.id.sticker_pack_filesize);
                if (fileSizeText != null) {
                    id = R.id.sticker_pack_info;
                    LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.sticker_pack_info);
                    if (infoLayout != null) {
                        id = R.id.sticker_pack_list_item_dot;
                        TextView dotText = ViewBindings.findChildViewById(rootView, R.id.sticker_pack_list_item_dot);
                        if (dotText != null) {
                            id = R.id.sticker_pack_publisher;
                            TextView publisherText = ViewBindings.findChildViewById(rootView, R.id.sticker_pack_publisher);
                            if (publisherText != null) {
                                id = R.id.sticker_pack_title;
                                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.sticker_pack_title);
                                if (titleText != null) {
                                    id = R.id.sticker_packs_list_item_image_list;
                                    LinearLayout imageList = ViewBindings.findChildViewById(rootView, R.id.sticker_packs_list_item_image_list);
                                    if (imageList != null) {
                                        // The root is reused as itemLayout without any lookup.
                                        // This cast, like the one on the next line, throws
                                        // ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        ConstraintLayout itemLayout = (ConstraintLayout) rootView;

                                        return new StickerPacksListItemBinding((ConstraintLayout) rootView, addButton, fileSizeText, infoLayout, dotText, publisherText, titleText, imageList, itemLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id set to the first view whose lookup returned
        // null. getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
