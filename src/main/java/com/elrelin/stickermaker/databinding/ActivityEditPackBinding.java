/*
 * Declares the binding holder for the edit-pack screen layout. It keeps typed references to the
 * layout's banner, button, text field, list and toolbar, plus a bindable view model. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the
 * activity_edit_pack layout, and uses DataBindingUtil's default component when none is passed.
 * Subclasses must implement setViewModel, while getViewModel only returns the protected field as
 * it stands, so it stays null until something assigns it.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.MyBannerView;
import com.elrelin.stickermaker.ui.editpack.EditPackViewModel;
import com.personal.sticker.maker.wastickerapps.R;

public abstract class ActivityEditPackBinding extends ViewDataBinding {
    /**
     * Marked Bindable so property changes can be announced for it; read back through getViewModel.
     */
    @androidx.databinding.Bindable
    protected EditPackViewModel viewModel;
    @androidx.annotation.NonNull
    public final MyBannerView bannerView;
    @androidx.annotation.NonNull
    public final Button button;
    @androidx.annotation.NonNull
    public final EditText editText;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding, where it sizes the observed-field slots;
     * the five views are stored as given and must be non-null per their annotations.
     */
    protected ActivityEditPackBinding(Object obj, View view, int localFieldCount, MyBannerView myBannerView, Button button, EditText editText, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.bannerView = myBannerView;
        this.button = button;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Binds an already inflated view with the default component by delegating to the two-argument
     * overload.
     */
    public static ActivityEditPackBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPackBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // ViewDataBinding.bind returns the binding built for activity_edit_pack, which is cast to
        // this type.
        return (ActivityEditPackBinding) ViewDataBinding.bind(obj, view, R.layout.activity_edit_pack);
    }

    @androidx.annotation.NonNull
    public static ActivityEditPackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // The default component matches the Object-taking overload, so the layout is inflated with
        // no parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityEditPackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, filled in with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditPackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // inflateInternal both inflates the layout and binds it, attaching to viewGroup only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_pack, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityEditPackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With a null parent and false, no parent layout params apply and the root stays detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_pack, null, false, obj);
    }

    @androidx.annotation.Nullable
    public EditPackViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * getViewModel reads the viewModel field directly, so it shows a value only if the
     * implementation stores it there.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable EditPackViewModel viewModel);
}
