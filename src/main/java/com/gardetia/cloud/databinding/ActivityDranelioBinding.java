/*
 * Holds direct references to the three views of a layout: a frame container, a bottom navigation
 * bar and a ViewPager2. Activity code can then reach them without lookups.
 * ActivityDranelioBindingImpl finds the views and passes them through the constructor, so the
 * fields are set once and never reassigned.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDranelioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 vpLayout;

  protected ActivityDranelioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, BottomNavigationView mainBottom, ViewPager2 vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainBottom = mainBottom;
    this.vpLayout = vpLayout;
  }
}
