/*
 * Holds the 24 views that its subclass finds in the layout: a current-track bar with seek, title
 * and play controls, three sections each with a RecyclerView, add buttons and device rows, a tab
 * bar, and a nested title binding. Everything except includeTitle is a plain view. The views are
 * passed once by position into final fields, and the class adds no logic of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_media layout that the code reads.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  /**
   * seekBar is the first parameter although it belongs with the currentTrack group, so the
   * constructor order is not grouped by area.
   */
  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.RelativeLayout currentTrackBar;

  @NonNull
  public final android.widget.ImageView currentTrackImage;

  /**
   * currentTrackTitle is a MarqueeTextView rather than a plain TextView, so it must be handled
   * through that type.
   */
  @NonNull
  public final com.gardetia.cloud.photofs.views.MarqueeTextView currentTrackTitle;

  /**
   * Next and play/pause controls are both ImageViews, so swapping their arguments compiles but
   * wires each field to the other control.
   */
  @NonNull
  public final android.widget.ImageView currentTrackPlayNext;

  @NonNull
  public final android.widget.ImageView currentTrackPlayPause;

  /**
   * The only nested binding; its views are reached through its fields, and this class does not
   * rebind it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  /**
   * scrollView is a NestedScrollView, a different container from layoutContent, which is a
   * LinearLayout.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Four RelativeLayouts (rlImageBar, layoutMusic, rlTab, layoutVideo) are told apart only by
   * their position in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout rlImageBar;

  @NonNull
  public final android.widget.RelativeLayout layoutMusic;

  @NonNull
  public final android.widget.RelativeLayout rlTab;

  @NonNull
  public final android.widget.RelativeLayout layoutVideo;

  /**
   * Three RecyclerViews for the image, music and video lists, each needing its own adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMusic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  /**
   * tabLayout is a TabLayout; no link between it and the sections below is made in this class.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Four ShapeTextViews (three add buttons and tvMediaManage), a different type from the plain
   * TextView tvSelectDevice.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvAddImage;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvAddMusic;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvAddVideo;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvMediaManage;

  @NonNull
  public final android.widget.TextView tvSelectDevice;

  /**
   * viewMusic and viewVideo are both ViewDevice rows, so they cannot be told apart by type.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewMusic;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewVideo;

  /**
   * Parameters are positional and several share a type, e.g. three RecyclerViews and four
   * ShapeTextViews, so a subclass must keep this exact order.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.SeekBar seekBar,
      android.widget.RelativeLayout currentTrackBar,
      android.widget.ImageView currentTrackImage,
      com.gardetia.cloud.photofs.views.MarqueeTextView currentTrackTitle,
      android.widget.ImageView currentTrackPlayNext,
      android.widget.ImageView currentTrackPlayPause,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout layoutContent,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.RelativeLayout rlImageBar,
      android.widget.RelativeLayout layoutMusic,
      android.widget.RelativeLayout rlTab,
      android.widget.RelativeLayout layoutVideo,
      androidx.recyclerview.widget.RecyclerView rvImage,
      androidx.recyclerview.widget.RecyclerView rvMusic,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.allen.library.shape.ShapeTextView tvAddImage,
      com.allen.library.shape.ShapeTextView tvAddMusic,
      com.allen.library.shape.ShapeTextView tvAddVideo,
      com.allen.library.shape.ShapeTextView tvMediaManage,
      android.widget.TextView tvSelectDevice,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewMusic,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewVideo) {
    // Only the local field count reaches ViewDataBinding; the views are stored below and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.currentTrackBar = currentTrackBar;
    this.currentTrackImage = currentTrackImage;
    this.currentTrackTitle = currentTrackTitle;
    this.currentTrackPlayNext = currentTrackPlayNext;
    this.currentTrackPlayPause = currentTrackPlayPause;
    this.includeTitle = includeTitle;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.rlImageBar = rlImageBar;
    this.layoutMusic = layoutMusic;
    this.rlTab = rlTab;
    this.layoutVideo = layoutVideo;
    this.rvImage = rvImage;
    this.rvMusic = rvMusic;
    this.rvVideo = rvVideo;
    this.tabLayout = tabLayout;
    this.tvAddImage = tvAddImage;
    this.tvAddMusic = tvAddMusic;
    this.tvAddVideo = tvAddVideo;
    this.tvMediaManage = tvMediaManage;
    this.tvSelectDevice = tvSelectDevice;
    this.viewMusic = viewMusic;
    this.viewVideo = viewVideo;
  }
}
