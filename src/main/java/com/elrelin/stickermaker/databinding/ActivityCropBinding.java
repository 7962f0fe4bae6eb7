/*
 * Declares the abstract data-binding holder for the activity_crop layout. It exposes the crop
 * view, the tool text views, the toolbar, the progress views and the scroll container as final
 * fields, plus a bindable CropViewModel slot. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_crop, and both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setCropModel, while
 * getCropModel simply reads the cropModel field.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrelin.stickermaker.ui.crop.CropViewModel;
import com.personal.sticker.maker.wastickerapps.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityCropBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final CropImageView cropImageView;

    @androidx.annotation.NonNull
    public final HorizontalScrollView scrollView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView tvAuto;

    @androidx.annotation.NonNull
    public final TextView tvCircleCrop;

    @androidx.annotation.NonNull
    public final TextView tvErase;

    @androidx.annotation.NonNull
    public final TextView tvFreeHand;

    @androidx.annotation.NonNull
    public final TextView tvProgress;

    @androidx.annotation.NonNull
    public final TextView tvRectCrop;

    @androidx.annotation.NonNull
    public final TextView tvSelectAll;

    @androidx.databinding.Bindable
    protected CropViewModel cropModel;

    /**
     * Callable only from subclasses, since the class is abstract. The first three arguments go
     * straight to ViewDataBinding, and the view arguments are stored as given with no null check.
     */
    protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CropImageView cropImageView, HorizontalScrollView scrollView, ProgressBar progressBar, Toolbar toolbar, TextView tvAuto, TextView tvCircleCrop, TextView tvErase, TextView tvFreeHand, TextView tvProgress, TextView tvRectCrop, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cropImageView = cropImageView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvAuto = tvAuto;
        this.tvCircleCrop = tvCircleCrop;
        this.tvErase = tvErase;
        this.tvFreeHand = tvFreeHand;
        this.tvProgress = tvProgress;
        this.tvRectCrop = tvRectCrop;
        this.tvSelectAll = tvSelectAll;
    }

    @androidx.annotation.NonNull
    public static ActivityCropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityCropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot true with a parent adds the layout to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Delegates both inflation and view lookup for R.layout.activity_crop to
        // ViewDataBinding.inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCropBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, null, false, component);
    }

    public static ActivityCropBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from activity_crop, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view coming from R.layout.activity_crop, the same layout ID that
        // is passed to ViewDataBinding.bind.
        return (ActivityCropBinding) ViewDataBinding.bind(component, view, R.layout.activity_crop);
    }

    /**
     * Left to subclasses to implement. getCropModel returns whatever has been stored in cropModel.
     */
    public abstract void setCropModel(@androidx.annotation.Nullable CropViewModel cropModel);

    @androidx.annotation.Nullable
    public CropViewModel getCropModel() {
        // Returns null if no model has been stored yet.
        return cropModel;
    }
}
