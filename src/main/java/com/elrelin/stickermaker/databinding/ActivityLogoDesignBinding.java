/*
 * Declares the data-binding holder for the activity_logo_design layout as thirteen final view
 * fields. They cover the root ConstraintLayout, the design tools, the layer list, the sticker
 * canvas, a preview image, the ad container and banner, a progress bar, the toolbar and the title.
 * The class is abstract, and its static inflate and bind methods go through ViewDataBinding, which
 * inflates or maps the layout and returns the binding the library associates with that layout,
 * typed as this class. Overloads without a component argument fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take one.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbenix.adsmodule.MyBannerView;
import com.elrelin.stickermaker.views.DesignToolView;
import com.elrelin.stickermaker.views.LayerListView;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityLogoDesignBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final DesignToolView designTools;

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final ImageView imgPreview;

    @androidx.annotation.NonNull
    public final LayerListView layerList;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutControls;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutContent;

    @androidx.annotation.NonNull
    public final LinearLayout layoutAds;

    @androidx.annotation.NonNull
    public final MyBannerView bannerView;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final StickerView stickerView;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * A subclass supplies the views it has already found in the inflated hierarchy, in exactly
     * this parameter order. The parameter named layout becomes rootLayout. _localFieldCount is
     * handed to ViewDataBinding as the number of observable local fields it tracks.
     */
    protected ActivityLogoDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layout, DesignToolView designTools, FrameLayout frameContainer,
            ImageView imgPreview, LayerListView layerList, ConstraintLayout layoutControls,
            ConstraintLayout layoutContent, LinearLayout layoutAds,
            MyBannerView bannerView, ProgressBar progressBar, StickerView stickerView,
            Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout;
        this.designTools = designTools;
        this.frameContainer = frameContainer;
        this.imgPreview = imgPreview;
        this.layerList = layerList;
        this.layoutControls = layoutControls;
        this.layoutContent = layoutContent;
        this.layoutAds = layoutAds;
        this.bannerView = bannerView;
        this.progressBar = progressBar;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static ActivityLogoDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityLogoDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityLogoDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by its ID. When attachToRoot is true and root is
        // non-null, it also adds the layout to root.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_logo_design, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityLogoDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the overload above, but with no parent and no attachment, so the layout comes
        // back detached.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_logo_design, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityLogoDesignBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogoDesignBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by the layout ID activity_logo_design. The
        // cast therefore holds only when view is the root of that layout.
        return (ActivityLogoDesignBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_logo_design);
    }
}
