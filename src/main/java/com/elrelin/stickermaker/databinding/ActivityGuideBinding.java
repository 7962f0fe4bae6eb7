package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the concrete subclass is produced from the activity_guide layout, and these accessors
 * are filled in through its constructor.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final TextView textViewEight;

    @NonNull
    public final TextView textViewFive;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewSeven;

    @NonNull
    public final TextView textViewSix;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order differs from the field declaration order; subclasses pass views
     * positionally, so reordering parameters silently swaps views of the same type.
     */
    protected ActivityGuideBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imageViewOne,
            ImageView imageViewTwo,
            ImageView imageViewThree,
            Toolbar toolbar,
            TextView textViewOne,
            TextView textViewTwo,
            TextView textViewThree,
            TextView textViewFour,
            TextView textViewFive,
            TextView textViewSix,
            TextView textViewSeven,
            TextView textViewEight) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super( _bindingComponent,  _root,  _localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.toolbar = toolbar;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component argument is passed through untouched; null falls back to no custom binding
        // adapters component.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide, null, false, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide, root, attachToRoot, component);
    }

    /**
     * Returns the binding already attached to the view when one exists, else creates one for
     * activity_guide.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)ViewDataBinding.bind(component, view, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide);
    }


}
