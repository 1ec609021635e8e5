/*
 * Holds the views that its subclass finds in the layout: a banner pager, an included title
 * binding, a RecyclerView and a TabLayout. They are set once through the constructor and stay
 * fixed.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_l_guide layout that the code reads.
 */
public abstract class FragmentLGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * A nested title binding whose views are reached through its own fields rather than through this
   * class.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The subclass reads these from array slots in a different order from this parameter list
   * (banner comes first here but sits in a later slot), so the casts must follow the parameters,
   * not the slot numbers.
   */
  protected FragmentLGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeToolbar,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeToolbar = includeToolbar;
    this.rvLayout = rvLayout;
    this.tabLayout = tabLayout;
  }
}
