/*
 * Typed holder for fragment_task: a nested binding for the included title bar layout, a TabLayout
 * and a ViewPager2. The protected constructor forwards the root and observed-field count to
 * ViewDataBinding and stores the three in public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_task layout that the code reads.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the title bar's own views are reached through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding titleBarLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding titleBarLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
