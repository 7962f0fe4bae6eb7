/*
 * Abstract data-binding holder for the dialog_pick layout, giving direct access to its three text
 * views for taking a photo, opening the gallery and selecting a file. Static inflate and bind
 * calls go through ViewDataBinding, which builds the concrete binding for R.layout.dialog_pick.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.personal.sticker.maker.wastickerapps.R;

public abstract class DialogPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView openGalleryText;

  @NonNull
  public final TextView selectFileText;

  @NonNull
  public final TextView takePhotoText;

  /**
   * The three TextViews are stored as final fields, so one binding instance always refers to the
   * views it was created with.
   */
  protected DialogPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openGalleryText, TextView selectFileText, TextView takePhotoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openGalleryText = openGalleryText;
    this.selectFileText = selectFileText;
    this.takePhotoText = takePhotoText;
  }

  @NonNull
  public static DialogPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the @Deprecated overloads are the
    // ones that call into ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is not added to any view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pick, null, false, component);
  }

  public static DialogPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding registered for
    // R.layout.dialog_pick.
    return (DialogPickBinding) ViewDataBinding.bind(component, view, R.layout.dialog_pick);
  }
}
