/*
 * Binds a design toolbar whose LinearLayout root holds five ItemToolView entries: art, background,
 * cutout, image and text. bind looks them up by id in that order, nesting each check inside the
 * one before, and on the first miss throws with that view's resource name. It builds the binding
 * only when all five are found. inflate builds view_design_tool unattached, adds it to the parent
 * if asked, then binds the root, which getRoot returns.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrelin.stickermaker.views.ItemToolView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDesignToolBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final ItemToolView itemArt;
    @androidx.annotation.NonNull
    public final ItemToolView itemBackground;
    @androidx.annotation.NonNull
    public final ItemToolView itemCutOut;
    @androidx.annotation.NonNull
    public final ItemToolView itemImage;
    @androidx.annotation.NonNull
    public final ItemToolView itemText;
    
    /**
     * Every argument comes from bind after its null check, and the fields are final, so all five
     * tool fields stay non-null.
     */
    private ViewDesignToolBinding(@androidx.annotation.NonNull final LinearLayout rootView, @androidx.annotation.NonNull final ItemToolView itemArt, @androidx.annotation.NonNull final ItemToolView itemBackground, @androidx.annotation.NonNull final ItemToolView itemCutOut, @androidx.annotation.NonNull final ItemToolView itemImage, @androidx.annotation.NonNull final ItemToolView itemText) {
        this.rootView = rootView;
        this.itemArt = itemArt;
        this.itemBackground = itemBackground;
        this.itemCutOut = itemCutOut;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }
    
    @androidx.annotation.NonNull
    public static ViewDesignToolBinding bind(@androidx.annotation.NonNull final View view) {
        // id is reassigned just before each lookup; for example, with itemArt, itemBackground and
        // itemCutOut present but itemImage absent, id holds itemImage when the nesting falls
        // through.
        int id = com.personal.sticker.maker.wastickerapps.R.id.itemArt;
        final ItemToolView itemArt = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.itemArt);
        if (itemArt != null) {
            id = com.personal.sticker.maker.wastickerapps.R.id.itemBackground;
            final ItemToolView itemBackground = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.itemBackground);
            if (itemBackground != null) {
                id = com.personal.sticker.maker.wastickerapps.R.id.itemCutOut;
                final ItemToolView itemCutOut = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.itemCutOut);
                if (itemCutOut != null) {
                    id = com.personal.sticker.maker.wastickerapps.R.id.itemImage;
                    final ItemToolView itemImage = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.itemImage);
                    if (itemImage != null) {
                        id = com.personal.sticker.maker.wastickerapps.R.id.itemText;
                        final ItemToolView itemText = ViewBindings.findChildViewById(view, com.personal.sticker.maker.wastickerapps.R.id.itemText);
                        if (itemText != null) {
                            // The root cast requires the passed view to be a LinearLayout.
                            return new ViewDesignToolBinding((LinearLayout) view, itemArt, itemBackground, itemCutOut, itemImage, itemText);
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; lookups after the miss are never run.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @androidx.annotation.NonNull
    public static ViewDesignToolBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and attachment off.
        return inflate(layoutInflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static ViewDesignToolBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false so inflate returns the toolbar root for bind; attaching is done
        // below instead.
        final View root = layoutInflater.inflate(com.personal.sticker.maker.wastickerapps.R.layout.view_design_tool, viewGroup, false);
        if (b) {
            // With b set to true, a null viewGroup throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given.
        return this.rootView;
    }
}
