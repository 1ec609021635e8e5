/*
 * Declares nineteen view references for the main fragment layout. Among them are two Banner views,
 * a PagerSlidingTabStrip next to a NoScrollViewPager, two RecyclerViews, a SmartRefreshLayout and
 * a toolbar with icons. The protected constructor copies each argument into a public final field
 * once, so a subclass must pass the views in exactly this parameter order. Swapping two arguments
 * of the same type, such as the two banners or the two RecyclerViews, still compiles but binds the
 * wrong view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding{

    /**
     * banner and topBanner have the same type, so only argument order tells them apart. The
     * subclass fills them from slots 13 and 10.
     */
    @androidx.annotation.NonNull
    public final com.youth.banner.Banner banner;
    @androidx.annotation.NonNull
    public final com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabSlid;
    @androidx.annotation.NonNull
    public final com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomVp;
    /**
     * This is the layout root, and it is public here. The subclass therefore uses this field
     * instead of declaring its own, and clears its tag after this constructor returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout deviceInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView deviceName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView downArrow;
    @androidx.annotation.NonNull
    public final com.dranelio.easyexplorer.common.ui.view.FakeStatusBar fakeStatusBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout llBottomTab;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBottomTip;
    /**
     * menuRecyclerview and menuRecyclerviewSecond also share a type; the subclass fills them from
     * slots 11 and 12.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRecyclerview;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRecyclerviewSecond;
    /**
     * The subclass looks up this view's id through a different R class from the others, so a
     * layout without that id leaves this field null.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView message;
    @androidx.annotation.NonNull
    public final android.widget.ImageView scanCode;
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleLeftIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final com.youth.banner.Banner topBanner;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvView;

 protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.youth.banner.Banner banner
      , com.gardetia.cloud.ui.widget.PagerSlidingTabStrip bottomTabSlid
      , com.dranelio.easyexplorer.common.ui.view.viewpager.NoScrollViewPager bottomVp
      , android.widget.LinearLayout rootLayout
      , android.widget.LinearLayout deviceInfo
      , android.widget.TextView deviceName
      , android.widget.ImageView downArrow
      , com.dranelio.easyexplorer.common.ui.view.FakeStatusBar fakeStatusBar
      , android.widget.RelativeLayout llBottomTab
      , android.widget.LinearLayout llBottomTip
      , androidx.recyclerview.widget.RecyclerView menuRecyclerview
      , androidx.recyclerview.widget.RecyclerView menuRecyclerviewSecond
      , android.widget.ImageView message
      , android.widget.ImageView scanCode
      , com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout
      , android.widget.ImageView titleLeftIcon
      , androidx.appcompat.widget.Toolbar toolbar
      , com.youth.banner.Banner topBanner
      , android.widget.TextView tvView
      ) {
     // ViewDataBinding sets up its base state first. The fields below are assigned only after
     // that, so they are still null while the super constructor runs.
     super(_bindingComponent, _root, _localFieldCount);
                this.banner = banner;
                this.bottomTabSlid = bottomTabSlid;
                this.bottomVp = bottomVp;
                this.rootLayout = rootLayout;
                this.deviceInfo = deviceInfo;
                this.deviceName = deviceName;
                this.downArrow = downArrow;
                this.fakeStatusBar = fakeStatusBar;
                this.llBottomTab = llBottomTab;
                this.llBottomTip = llBottomTip;
                this.menuRecyclerview = menuRecyclerview;
                this.menuRecyclerviewSecond = menuRecyclerviewSecond;
                this.message = message;
                this.scanCode = scanCode;
                this.srlLayout = srlLayout;
                this.titleLeftIcon = titleLeftIcon;
                this.toolbar = toolbar;
                this.topBanner = topBanner;
                this.tvView = tvView;
 }
}
