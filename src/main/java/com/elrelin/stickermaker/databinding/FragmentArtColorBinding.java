/*
 * Declares typed references to the art colour panel's views for a binding whose concrete subclass
 * the data binding library builds from fragment_art_color. These are a LineColorPicker, three
 * images, a layout and two seek bars. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. The
 * overloads that lack a component argument use DataBindingUtil's default component.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uz.shift.colorpicker.LineColorPicker;

public abstract class FragmentArtColorBinding extends ViewDataBinding {

    @NonNull
    public final LineColorPicker colorPicker;

    @NonNull
    public final ImageView imgColorPicker;

    @NonNull
    public final ImageView imgReset;

    @NonNull
    public final ImageView imgPalette;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final SeekBar seekbarColor;

    @NonNull
    public final SeekBar seekbarTransparent;

    /**
     * The constructor takes colorPicker after layout, while the fields declare it first.
     * Subclasses must follow this parameter order when passing views.
     */
    protected FragmentArtColorBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imgColorPicker,
            ImageView imgPalette,
            ImageView imgReset,
            LinearLayout layout,
            LineColorPicker colorPicker,
            SeekBar seekbarColor,
            SeekBar seekbarTransparent) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.imgColorPicker = imgColorPicker;
        this.imgPalette = imgPalette;
        this.imgReset = imgReset;
        this.layout = layout;
        this.colorPicker = colorPicker;
        this.seekbarColor = seekbarColor;
        this.seekbarTransparent = seekbarTransparent;
    }

    @NonNull
    public static FragmentArtColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component DataBindingUtil holds when called, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArtColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attaching.
        return ViewDataBinding.<FragmentArtColorBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.fragment_art_color, null, false, component);
    }

    @NonNull
    public static FragmentArtColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArtColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, the inflated view takes its layout params from it. It is added to
        // root only if attachToRoot is true.
        return ViewDataBinding.<FragmentArtColorBinding>inflateInternal(inflater, com.personal.sticker.maker.wastickerapps.R.layout.fragment_art_color, root, attachToRoot, component);
    }

    public static FragmentArtColorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArtColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for fragment_art_color being a
        // FragmentArtColorBinding. Any other type there throws a ClassCastException.
        return (FragmentArtColorBinding)ViewDataBinding.bind(component, view, com.personal.sticker.maker.wastickerapps.R.layout.fragment_art_color);
    }


}
