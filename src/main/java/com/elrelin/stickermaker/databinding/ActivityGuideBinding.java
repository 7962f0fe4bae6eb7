/*
 * Declares typed references to the guide screen's three images, eight text views and toolbar, for
 * a binding whose concrete subclass the data binding library builds. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_guide layout, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component. The subclass calls the protected constructor, which hands the component, root
 * and local field count to ViewDataBinding before storing the views.
 */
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

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgGuide1;

    @NonNull
    public final ImageView imgGuide3;

    @NonNull
    public final ImageView imgGuide2;

    @NonNull
    public final TextView tvWatchVideo;

    @NonNull
    public final TextView tvGuide1;

    @NonNull
    public final TextView tvGetStickers;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvGuide3;

    @NonNull
    public final TextView tvGuide2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters come in a different order from the field declarations: imgGuide2 comes before
     * imgGuide3, and toolbar comes before the text views. A subclass must match this parameter
     * list, not the field list.
     */
    protected ActivityGuideBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imgGuide1,
            ImageView imgGuide2,
            ImageView imgGuide3,
            Toolbar toolbar,
            TextView tv1,
            TextView tv2,
            TextView tv3,
            TextView tvGetStickers,
            TextView tvGuide1,
            TextView tvGuide2,
            TextView tvGuide3,
            TextView tvWatchVideo) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.imgGuide1 = imgGuide1;
        this.imgGuide2 = imgGuide2;
        this.imgGuide3 = imgGuide3;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvGetStickers = tvGetStickers;
        this.tvGuide1 = tvGuide1;
        this.tvGuide2 = tvGuide2;
        this.tvGuide3 = tvGuide3;
        this.tvWatchVideo = tvWatchVideo;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at the moment of the call, which
        // may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent, so the root is inflated detached and without a
        // parent's layout params.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide, null, false, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, the inflated view takes its layout params from it. It is added to
        // root only if attachToRoot is true.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide, root, attachToRoot, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivityGuideBinding, so this relies on the binding made for the
        // activity_guide layout being of this type.
        return (ActivityGuideBinding)ViewDataBinding.bind(component, view, com.personal.sticker.maker.wastickerapps.R.layout.activity_guide);
    }


}
