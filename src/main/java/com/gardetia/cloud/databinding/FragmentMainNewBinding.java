package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_main_new layout that the code reads.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  @NonNull
  public final com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabSlid;

  @NonNull
  public final com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomVp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSee;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout cvDisk;

  @NonNull
  public final android.widget.LinearLayout deviceInfo;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.ImageView downArrow;

  @NonNull
  public final com.dranelio.easyexplorer.common.ui.view.FakeStatusBar fakeStatusbar;

  @NonNull
  public final android.widget.RelativeLayout llBottomTab;

  @NonNull
  public final android.widget.LinearLayout llBottomTip;

  @NonNull
  public final android.widget.LinearLayout llRootStat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerviewSecond;

  @NonNull
  public final android.widget.ImageView message;

  @NonNull
  public final android.widget.ProgressBar pbDisk;

  @NonNull
  public final android.widget.RelativeLayout rlMessage;

  @NonNull
  public final android.widget.RelativeLayout rlSwitchTab;

  @NonNull
  public final android.widget.ImageView scanCode;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  @NonNull
  public final android.widget.ImageView titleLeftIcon;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDisk;

  @NonNull
  public final android.widget.TextView tvStorageName;

  @NonNull
  public final android.widget.TextView tvSwitch;

  @NonNull
  public final android.widget.TextView tvView;

  @NonNull
  public final android.view.View viewRedPoint;

  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager bannerView,
      com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabSlid,
      com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomVp,
      androidx.appcompat.widget.AppCompatCheckBox cbSee,
      android.widget.LinearLayout rootLayout,
      android.widget.LinearLayout cvDisk,
      android.widget.LinearLayout deviceInfo,
      android.widget.TextView deviceName,
      android.widget.ImageView downArrow,
      com.dranelio.easyexplorer.common.ui.view.FakeStatusBar fakeStatusbar,
      android.widget.RelativeLayout llBottomTab,
      android.widget.LinearLayout llBottomTip,
      android.widget.LinearLayout llRootStat,
      androidx.recyclerview.widget.RecyclerView menuRecyclerview,
      androidx.recyclerview.widget.RecyclerView menuRecyclerviewSecond,
      android.widget.ImageView message,
      android.widget.ProgressBar pbDisk,
      android.widget.RelativeLayout rlMessage,
      android.widget.RelativeLayout rlSwitchTab,
      android.widget.ImageView scanCode,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout,
      android.widget.ImageView titleLeftIcon,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvDisk,
      android.widget.TextView tvStorageName,
      android.widget.TextView tvSwitch,
      android.widget.TextView tvView,
      android.view.View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomTabSlid = bottomTabSlid;
    this.bottomVp = bottomVp;
    this.cbSee = cbSee;
    this.rootLayout = rootLayout;
    this.cvDisk = cvDisk;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.downArrow = downArrow;
    this.fakeStatusbar = fakeStatusbar;
    this.llBottomTab = llBottomTab;
    this.llBottomTip = llBottomTip;
    this.llRootStat = llRootStat;
    this.menuRecyclerview = menuRecyclerview;
    this.menuRecyclerviewSecond = menuRecyclerviewSecond;
    this.message = message;
    this.pbDisk = pbDisk;
    this.rlMessage = rlMessage;
    this.rlSwitchTab = rlSwitchTab;
    this.scanCode = scanCode;
    this.srlLayout = srlLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.toolbar = toolbar;
    this.tvDisk = tvDisk;
    this.tvStorageName = tvStorageName;
    this.tvSwitch = tvSwitch;
    this.tvView = tvView;
    this.viewRedPoint = viewRedPoint;
  }
}
