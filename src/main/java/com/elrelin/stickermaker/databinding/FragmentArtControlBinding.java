/*
 * Abstract data-binding holder for the fragment_art_control layout. It exposes seven final views:
 * a duplicate button, four move arrows, a spacer and the ConstraintLayout root. Subclasses such as
 * ArtControlBinding find these views and pass them in through the protected constructor. The
 * static inflate and bind methods delegate to ViewDataBinding and return its result typed as this
 * class; overloads without a component use DataBindingUtil's default one.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public abstract class FragmentArtControlBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button btnDuplicate;

    @androidx.annotation.NonNull
    public final ImageView imgMoveDown;

    @androidx.annotation.NonNull
    public final ImageView imgMoveLeft;

    @androidx.annotation.NonNull
    public final ImageView imgMoveRight;

    @androidx.annotation.NonNull
    public final ImageView imgMoveUp;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final Space spacer;

    /**
     * The parameters are in alphabetical order by name, and the one named layout fills rootLayout.
     * A subclass must pass each view in this exact position, or the fields receive the wrong
     * views.
     */
    protected FragmentArtControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDuplicate, ImageView imgMoveDown, ImageView imgMoveLeft,
            ImageView imgMoveRight, ImageView imgMoveUp, ConstraintLayout layout,
            Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDuplicate = btnDuplicate;
        this.imgMoveDown = imgMoveDown;
        this.imgMoveLeft = imgMoveLeft;
        this.imgMoveRight = imgMoveRight;
        this.imgMoveUp = imgMoveUp;
        this.rootLayout = layout;
        this.spacer = spacer;
    }

    @androidx.annotation.NonNull
    public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // otherwise it is returned detached.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_art_control, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentArtControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates the layout detached, with no parent for its layout params to be resolved
        // against.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_art_control, null, false, component);
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static FragmentArtControlBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArtControlBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when ViewDataBinding.bind returns a binding of this type, so view
        // should be the root of fragment_art_control.
        return (FragmentArtControlBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_art_control);
    }
}
