/*
 * Base type for a screen that exposes a BottomNavigationView and a ViewPager2. Both are final
 * fields filled once by the subclass from its mapped view array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_aria2_home layout that the code reads.
 */
public abstract class ActivityAria2HomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView mainBottom;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpLayout;

  protected ActivityAria2HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView mainBottom,
      androidx.viewpager2.widget.ViewPager2 vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.vpLayout = vpLayout;
  }
}
