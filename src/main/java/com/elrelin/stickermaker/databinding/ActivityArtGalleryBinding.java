/*
 * Gives typed access to the activity_art_gallery layout: a ConstraintLayout root that holds a
 * TabLayout and a ViewPager. Both inflate overloads end in bind, which finds each child by id and
 * throws NullPointerException naming the first id it cannot find. A constructed instance therefore
 * always has both fields set.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityArtGalleryBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  private ActivityArtGalleryBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TabLayout tabLayout,
      @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params, and the root is attached
   * afterwards with addView; if attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_art_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after both children are found, so a root of any
   * other type throws ClassCastException rather than the missing-view error.
   */
  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityArtGalleryBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName reports the id in its package:type/name form instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
