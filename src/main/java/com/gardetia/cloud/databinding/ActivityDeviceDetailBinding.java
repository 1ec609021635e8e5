/*
 * Declares the device-detail screen's view references as public final fields. A subclass fills
 * them once through the protected constructor, and the class holds no other state or logic. Five
 * fields are nested binding objects rather than views, so their views are reached through those
 * bindings' own fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_detail layout that the code reads.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  /**
   * This is a ShapeButton from com.allen.library, not the platform Button.
   */
  @NonNull
  public final com.allen.library.shape.ShapeButton btnDeviceDelete;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvDeviceInfo;

  /**
   * This is the first of four nested layout bindings; the views of the device monitor, app,
   * directory and media sections are reached through these objects.
   */
  @NonNull
  public final LayoutDeviceMonitorBinding layoutDeviceMonitor;

  @NonNull
  public final LayoutHomeAppBinding layoutHomeApp;

  @NonNull
  public final LayoutHomeDirBinding layoutHomeDir;

  @NonNull
  public final LayoutHomeMediaBinding layoutHomeMedia;

  /**
   * This is an IncludeTitleBarBinding, a different type from the IncludeTitleBinding used by the
   * other screens, so code shared with them cannot take this field as IncludeTitleBinding.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.ImageView ivDeviceLogo;

  /**
   * Declared as android.widget.Button, so callers get Button methods without a cast.
   */
  @NonNull
  public final android.widget.Button ivDeviceMore;

  @NonNull
  public final android.widget.ImageView ivOnline;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.LinearLayout llMainDir;

  /**
   * llOffline and llOnline are both ShapeLinearLayout, not platform LinearLayout like llMainDir.
   */
  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llOffline;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llOnline;

  @NonNull
  public final android.widget.LinearLayout llSubscriberMore;

  /**
   * This is a ProgressBar; its progress range comes from the view, and nothing here sets it.
   */
  @NonNull
  public final android.widget.ProgressBar pbStorage;

  /**
   * This RelativeLayout is a field of its own; it is not the root passed to the constructor, which
   * ViewDataBinding keeps.
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  /**
   * This RecyclerView has no adapter set here; whoever uses the binding must attach one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMore;

  /**
   * This is the first of four ShapeTextView fields; the others are tvShareTag, tvTag and
   * tvTypeTag. The remaining text fields are platform TextViews.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvAddTag;

  @NonNull
  public final android.widget.TextView tvBin;

  @NonNull
  public final android.widget.TextView tvCollects;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvDevicePercent;

  @NonNull
  public final android.widget.TextView tvDeviceStorage;

  @NonNull
  public final android.widget.TextView tvDeviceVersion;

  @NonNull
  public final android.widget.TextView tvGroupShare;

  @NonNull
  public final android.widget.TextView tvLinkType2;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvShareTag;

  @NonNull
  public final android.widget.TextView tvShareTag2;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTag;

  @NonNull
  public final android.widget.TextView tvTask;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTypeTag;

  /**
   * Parameters run in the same order as the fields. Callers must match it exactly, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeButton btnDeviceDelete,
      com.google.android.material.card.MaterialCardView cvDeviceInfo,
      LayoutDeviceMonitorBinding layoutDeviceMonitor,
      LayoutHomeAppBinding layoutHomeApp,
      LayoutHomeDirBinding layoutHomeDir,
      LayoutHomeMediaBinding layoutHomeMedia,
      IncludeTitleBarBinding includeTitleBar,
      android.widget.ImageView ivDeviceLogo,
      android.widget.Button ivDeviceMore,
      android.widget.ImageView ivOnline,
      android.widget.ImageView ivRefresh,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivTopBg,
      android.widget.LinearLayout llMainDir,
      com.allen.library.shape.ShapeLinearLayout llOffline,
      com.allen.library.shape.ShapeLinearLayout llOnline,
      android.widget.LinearLayout llSubscriberMore,
      android.widget.ProgressBar pbStorage,
      android.widget.RelativeLayout rlRoot,
      androidx.recyclerview.widget.RecyclerView rvMore,
      com.allen.library.shape.ShapeTextView tvAddTag,
      android.widget.TextView tvBin,
      android.widget.TextView tvCollects,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvDevicePercent,
      android.widget.TextView tvDeviceStorage,
      android.widget.TextView tvDeviceVersion,
      android.widget.TextView tvGroupShare,
      android.widget.TextView tvLinkType2,
      com.allen.library.shape.ShapeTextView tvShareTag,
      android.widget.TextView tvShareTag2,
      com.allen.library.shape.ShapeTextView tvTag,
      android.widget.TextView tvTask,
      com.allen.library.shape.ShapeTextView tvTypeTag) {
    // The parent receives the component, root and observed field count before any of the 34
    // references is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceDelete = btnDeviceDelete;
    this.cvDeviceInfo = cvDeviceInfo;
    this.layoutDeviceMonitor = layoutDeviceMonitor;
    this.layoutHomeApp = layoutHomeApp;
    this.layoutHomeDir = layoutHomeDir;
    this.layoutHomeMedia = layoutHomeMedia;
    this.includeTitleBar = includeTitleBar;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivDeviceMore = ivDeviceMore;
    this.ivOnline = ivOnline;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.llMainDir = llMainDir;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.llSubscriberMore = llSubscriberMore;
    this.pbStorage = pbStorage;
    this.rlRoot = rlRoot;
    this.rvMore = rvMore;
    this.tvAddTag = tvAddTag;
    this.tvBin = tvBin;
    this.tvCollects = tvCollects;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePercent = tvDevicePercent;
    this.tvDeviceStorage = tvDeviceStorage;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvGroupShare = tvGroupShare;
    this.tvLinkType2 = tvLinkType2;
    this.tvShareTag = tvShareTag;
    this.tvShareTag2 = tvShareTag2;
    this.tvTag = tvTag;
    this.tvTask = tvTask;
    this.tvTypeTag = tvTypeTag;
  }
}
