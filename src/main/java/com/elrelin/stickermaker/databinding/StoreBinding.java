/*
 * Declares the data-binding type for activity_store, exposing the banner view, progress bar, list
 * and toolbar as fields that a subclass constructor fills. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_store. The
 * library then produces the concrete subclass for that layout.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.MyBannerView;
import com.personal.sticker.maker.wastickerapps.R;

public abstract class StoreBinding extends ViewDataBinding {
    @NonNull
    public final MyBannerView bannerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments are stored exactly as given.
     */
    protected StoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyBannerView bannerView, ProgressBar progressBar, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store, null, false, component);
    }

    /**
     * Binds an already inflated activity_store tree instead of inflating a new one.
     */
    public static StoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding produced for activity_store is a StoreBinding;
        // otherwise it throws ClassCastException.
        return (StoreBinding) ViewDataBinding.bind(component, view, R.layout.activity_store);
    }
}
