/*
 * Declares the typed binding for the sticker list fragment layout, holding its tab strip and
 * pager, with static entry points that inflate or bind the layout through the data binding
 * runtime. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. Every path therefore reaches either inflateInternal or
 * the runtime's bind. Subclasses such as FragmentStickerListBindingImpl supply the binding
 * behaviour.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.personal.sticker.maker.wastickerapps.R;

public abstract class FragmentStickerListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * two views arrive already resolved.
   */
  protected FragmentStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to the runtime, which receives attachToRoot directly.
    return ViewDataBinding.<FragmentStickerListBinding>inflateInternal(inflater, R.layout.fragment_sticker_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerListBinding>inflateInternal(inflater, R.layout.fragment_sticker_list, null, false, component);
  }

  @NonNull
  public static FragmentStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's bind returns a base ViewDataBinding tied to fragment_sticker_list by layout
    // id, so the result is cast to this type.
    return (FragmentStickerListBinding)bind(component, view, R.layout.fragment_sticker_list);
  }
}
