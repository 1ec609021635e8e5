/*
 * Holds 27 views that its subclass finds in the layout, all plain views with no nested binding.
 * This class has nothing to invalidate or rebind on behalf of a child. Platform, support and
 * third-party widgets are mixed together. They are passed once by position to the constructor and
 * kept in final fields that are never reassigned.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_main_new layout that the code reads.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
  /**
   * banner is a BannerViewPager, a different type from both the bottom pager and the
   * RecyclerViews, so it cannot be swapped with them by mistake.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  /**
   * The bottom tab strip and bottomViewPager have different types; no link between them is made
   * here, so any tab-to-page wiring happens outside.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabLayout;

  /**
   * The bottom pager is a NoScrollViewPager, not a ViewPager2, so code that drives it must use
   * that class's API.
   */
  @NonNull
  public final com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomViewPager;

  /**
   * bottomSwitch is declared as an AppCompatCheckBox, so its state is read as a checked value, not
   * a toggle.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox bottomSwitch;

  /**
   * diskLayout, deviceLayout, neighborTipLayout and rootLayout are all LinearLayouts and differ
   * only by position in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout diskLayout;

  @NonNull
  public final android.widget.LinearLayout deviceLayout;

  @NonNull
  public final android.widget.TextView deviceNameText;

  @NonNull
  public final android.widget.ImageView downArrow;

  /**
   * statusBarView is a FakeStatusBar widget rather than a system bar, held like any other view
   * here.
   */
  @NonNull
  public final com.dranelio.easyexplorer.common.ui.view.FakeStatusBar statusBarView;

  @NonNull
  public final android.widget.RelativeLayout llBottomTab;

  @NonNull
  public final android.widget.LinearLayout neighborTipLayout;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Two separate RecyclerViews, each set up on its own; one adapter or layout manager cannot serve
   * both at once.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolMenuRecyclerView;

  @NonNull
  public final android.widget.ImageView message;

  /**
   * diskProgressBar and diskSizeText are separate fields; this class does nothing to keep them in
   * step.
   */
  @NonNull
  public final android.widget.ProgressBar diskProgressBar;

  /**
   * acceptDeviceView, rlSwitchTab and llBottomTab are all RelativeLayouts, told apart only by
   * their position in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout acceptDeviceView;

  @NonNull
  public final android.widget.RelativeLayout rlSwitchTab;

  @NonNull
  public final android.widget.ImageView scanView;

  /**
   * refreshLayout is a SmartRefreshLayout, the only pull-to-refresh container in this holder.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView titleLeftIcon;

  /**
   * anchorView is a Toolbar even though its name does not say so; code must use it through
   * Toolbar's API.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar anchorView;

  @NonNull
  public final android.widget.TextView diskSizeText;

  @NonNull
  public final android.widget.TextView rootNameText;

  @NonNull
  public final android.widget.TextView rootSwitchView;

  /**
   * Five TextViews in total across the list, so their argument order must be kept exactly.
   */
  @NonNull
  public final android.widget.TextView bindDeviceView;

  /**
   * unreadDot is a bare View with no text or image, so it can only be shown, hidden or restyled.
   */
  @NonNull
  public final android.view.View unreadDot;

  /**
   * 27 positional arguments with several repeated types, such as four LinearLayouts and three
   * RelativeLayouts, so a shifted argument compiles and binds the wrong view.
   */
  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabLayout,
      com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomViewPager,
      androidx.appcompat.widget.AppCompatCheckBox bottomSwitch,
      android.widget.LinearLayout diskLayout,
      android.widget.LinearLayout deviceLayout,
      android.widget.TextView deviceNameText,
      android.widget.ImageView downArrow,
      com.dranelio.easyexplorer.common.ui.view.FakeStatusBar statusBarView,
      android.widget.RelativeLayout llBottomTab,
      android.widget.LinearLayout neighborTipLayout,
      android.widget.LinearLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView menuRecyclerView,
      androidx.recyclerview.widget.RecyclerView toolMenuRecyclerView,
      android.widget.ImageView message,
      android.widget.ProgressBar diskProgressBar,
      android.widget.RelativeLayout acceptDeviceView,
      android.widget.RelativeLayout rlSwitchTab,
      android.widget.ImageView scanView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.ImageView titleLeftIcon,
      androidx.appcompat.widget.Toolbar anchorView,
      android.widget.TextView diskSizeText,
      android.widget.TextView rootNameText,
      android.widget.TextView rootSwitchView,
      android.widget.TextView bindDeviceView,
      android.view.View unreadDot) {
    // Only the local field count reaches ViewDataBinding; every view is stored once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomViewPager = bottomViewPager;
    this.bottomSwitch = bottomSwitch;
    this.diskLayout = diskLayout;
    this.deviceLayout = deviceLayout;
    this.deviceNameText = deviceNameText;
    this.downArrow = downArrow;
    this.statusBarView = statusBarView;
    this.llBottomTab = llBottomTab;
    this.neighborTipLayout = neighborTipLayout;
    this.rootLayout = rootLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.toolMenuRecyclerView = toolMenuRecyclerView;
    this.message = message;
    this.diskProgressBar = diskProgressBar;
    this.acceptDeviceView = acceptDeviceView;
    this.rlSwitchTab = rlSwitchTab;
    this.scanView = scanView;
    this.refreshLayout = refreshLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.anchorView = anchorView;
    this.diskSizeText = diskSizeText;
    this.rootNameText = rootNameText;
    this.rootSwitchView = rootSwitchView;
    this.bindDeviceView = bindDeviceView;
    this.unreadDot = unreadDot;
  }
}
