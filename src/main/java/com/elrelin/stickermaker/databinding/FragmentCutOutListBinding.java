/*
 * Data binding wrapper for the fragment_cut_out_list layout, whose only exposed view is a
 * RecyclerView. The static inflate and bind overloads pass that layout to the data binding
 * library, which constructs the concrete subclass. The overloads without a component argument
 * substitute DataBindingUtil's default component. The class declares no bindable variables, so
 * callers only configure recyclerView after inflating.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.sticker.maker.wastickerapps.R;

public abstract class FragmentCutOutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so that a subclass supplies the resolved list; ViewDataBinding uses the local field
   * count to size its observable-field tracking.
   */
  protected FragmentCutOutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCutOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in this call; this four-argument form lets the caller
    // choose the parent and whether to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut_out_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cut_out_list, null, false, component);
  }

  public static FragmentCutOutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutOutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; view must be the
    // root of a fragment_cut_out_list layout.
    return (FragmentCutOutListBinding)bind(component, view, R.layout.fragment_cut_out_list);
  }
}
