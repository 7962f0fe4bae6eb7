/*
 * Exposes the sticker detail screen's banner, button, header views, progress bar, list and toolbar
 * as typed fields, plus a bindable view-model slot. The static factories pass the
 * activity_sticker_detail layout to the data binding library, and the overloads without a
 * component use DataBindingUtil's default component. After inflating, callers hand the model to
 * setViewModel, which the concrete subclass implements. getViewModel returns whatever is stored in
 * the viewModel field.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.MyBannerView;
import com.elrelin.stickermaker.ui.detail.StickerDetailViewModel;
import com.personal.sticker.maker.wastickerapps.R;

public abstract class ActivityStickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyBannerView bannerView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StickerDetailViewModel viewModel;

  /**
   * A subclass must pass the views in exactly this order, since each argument fills the field of
   * the same position.
   */
  protected ActivityStickerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBannerView bannerView, Button button, ConstraintLayout constraintLayout, ImageView imgIcon,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.imgIcon = imgIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which has to write viewModel for getViewModel to return
   * it; null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerDetailViewModel viewModel);

  @Nullable
  public StickerDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated view to root; otherwise the view
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker_detail, null, false, component);
  }

  public static ActivityStickerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; view must be the
    // root of an activity_sticker_detail layout.
    return (ActivityStickerDetailBinding)bind(component, view, R.layout.activity_sticker_detail);
  }
}
