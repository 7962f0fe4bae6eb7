/*
 * Abstract data-binding holder for the activity_freehand layout, exposing its toolbar, image,
 * FreehandView, progress container and progress bar as final fields set once by the constructor.
 * The static inflate and bind entry points obtain the concrete subclass through ViewDataBinding,
 * so callers receive an ActivityFreehandBinding without naming the implementation. Overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * @Deprecated component-taking versions.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrelin.stickermaker.views.FreehandView;
import com.personal.sticker.maker.wastickerapps.R;

public abstract class ActivityFreehandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final FreehandView freehandView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityFreehandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressLayout, FreehandView freehandView, ImageView image,
      ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.freehandView = freehandView;
    this.image = image;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFreehandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreehandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_freehand and returns the binding built for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_freehand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreehandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreehandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the returned
    // root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_freehand, null, false, component);
  }

  public static ActivityFreehandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreehandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class by the layout id
    // R.layout.activity_freehand.
    return (ActivityFreehandBinding) ViewDataBinding.bind(component, view, R.layout.activity_freehand);
  }
}
