/*
 * Abstract data-binding holder for fragment_art3d_effect, a LinearLayout with one SeekBar and one
 * TextView for each rotation axis X, Y and Z. The constructor fixes all seven references as final
 * fields. The static inflate and bind methods reach the concrete binding through ViewDataBinding
 * using R.layout.fragment_art3d_effect. Overloads without a component fill in DataBindingUtil's
 * default component before delegating, so each path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public abstract class FragmentArt3dEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekbarXRotation;

  @NonNull
  public final SeekBar seekbarYRotation;

  @NonNull
  public final SeekBar seekbarZRotation;

  @NonNull
  public final TextView tvXRotation;

  @NonNull
  public final TextView tvYRotation;

  @NonNull
  public final TextView tvZRotation;

  /**
   * The three SeekBars and three TextViews share a type each, so the compiler cannot catch
   * arguments swapped between axes; a subclass must pass them in the X, Y, Z order shown.
   */
  protected FragmentArt3dEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SeekBar seekbarXRotation, SeekBar seekbarYRotation, SeekBar seekbarZRotation,
      TextView tvXRotation, TextView tvYRotation, TextView tvZRotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.seekbarXRotation = seekbarXRotation;
    this.seekbarYRotation = seekbarYRotation;
    this.seekbarZRotation = seekbarZRotation;
    this.tvXRotation = tvXRotation;
    this.tvYRotation = tvYRotation;
    this.tvZRotation = tvZRotation;
  }

  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_art3d_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_art3d_effect, null, false, component);
  }

  public static FragmentArt3dEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArt3dEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentArt3dEffectBinding) ViewDataBinding.bind(component, view, R.layout.fragment_art3d_effect);
  }
}
