/*
 * Gives typed, non-null access to the views of fragment_photo_fs: a RecyclerView with a fast
 * scroller and a refresh layout, a segment tab bar, a progress bar, and many text and container
 * views, several of them shape-styled variants of standard widgets. A subclass resolves every view
 * and passes all of them to the protected constructor. That constructor first forwards the root
 * and the observed-field count to ViewDataBinding, then stores each view in a public final field.
 * Nothing here binds data or changes a field after construction, so callers only read the fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_photo_fs layout that the code reads.
 */
public abstract class FragmentPhotoFsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBackupInfo;

  @NonNull
  public final android.widget.ImageView ivPhotoBackup;

  @NonNull
  public final android.widget.LinearLayout llAction;

  @NonNull
  public final android.widget.LinearLayout llBackupAction;

  @NonNull
  public final android.widget.LinearLayout llBackupProcess;

  /**
   * Typed as a shape-library variant rather than a plain LinearLayout; the view in the layout must
   * really be of this type, since it reaches the constructor already cast to it.
   */
  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llBackupUpload;

  @NonNull
  public final android.widget.LinearLayout llIdiskk;

  @NonNull
  public final android.widget.LinearLayout llLocal;

  @NonNull
  public final android.widget.LinearLayout llRemote;

  @NonNull
  public final android.widget.LinearLayout llRightAction;

  @NonNull
  public final android.widget.ProgressBar pbBackupProcess;

  @NonNull
  public final android.widget.RelativeLayout rlAction;

  @NonNull
  public final com.allen.library.shape.ShapeRelativeLayout rlActionDelete;

  /**
   * Typed as LinearLayout even though rlAction and rlThumbnailStatus, with the same prefix, are
   * RelativeLayouts, so the prefix says nothing reliable about a field's type.
   */
  @NonNull
  public final android.widget.LinearLayout rlBottomAction;

  @NonNull
  public final android.widget.RelativeLayout rlThumbnailStatus;

  /**
   * The list, the fast scroller and the refresh layout are stored as independent fields; nothing
   * in this class links them, so any attaching of the scroller or refresh handling is left to the
   * code that uses the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller scrollerLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabAction;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tabActionFilter;

  @NonNull
  public final android.widget.TextView tvActionDelete;

  @NonNull
  public final android.widget.TextView tvBacking;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvBackup;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvBackupCancel;

  @NonNull
  public final android.widget.TextView tvBackupDeviceName;

  @NonNull
  public final android.widget.TextView tvBackupInfo;

  @NonNull
  public final android.widget.TextView tvBackupPath;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvBackupPause;

  @NonNull
  public final android.widget.TextView tvBackupUpload;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvCheck;

  @NonNull
  public final android.widget.TextView tvCurrentDeviceName;

  @NonNull
  public final android.widget.TextView tvDevicePath;

  @NonNull
  public final android.widget.TextView tvLocalCountText;

  @NonNull
  public final android.widget.TextView tvLocalUpload;

  @NonNull
  public final android.widget.TextView tvRemoteUpload;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvSelectCancel;

  @NonNull
  public final android.widget.TextView tvSelectItems;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvSelectItemsAll;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvSelectItemsEnable;

  @NonNull
  public final android.widget.TextView tvThumbnailStatus;

  @NonNull
  public final android.widget.TextView tvThumbnailStatusDismiss;

  /**
   * Stores each argument as given, with no lookups or checks, so arguments must arrive in exactly
   * this order. Fourteen parameters are TextView, eight are ShapeTextView and eight are
   * LinearLayout, so swapping two of the same type still compiles but leaves fields pointing at
   * the wrong views.
   */
  protected FragmentPhotoFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBackupInfo,
      android.widget.ImageView ivPhotoBackup,
      android.widget.LinearLayout llAction,
      android.widget.LinearLayout llBackupAction,
      android.widget.LinearLayout llBackupProcess,
      com.allen.library.shape.ShapeLinearLayout llBackupUpload,
      android.widget.LinearLayout llIdiskk,
      android.widget.LinearLayout llLocal,
      android.widget.LinearLayout llRemote,
      android.widget.LinearLayout llRightAction,
      android.widget.ProgressBar pbBackupProcess,
      android.widget.RelativeLayout rlAction,
      com.allen.library.shape.ShapeRelativeLayout rlActionDelete,
      android.widget.LinearLayout rlBottomAction,
      android.widget.RelativeLayout rlThumbnailStatus,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller scrollerLayout,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.flyco.tablayout.SegmentTabLayout tabAction,
      com.allen.library.shape.ShapeTextView tabActionFilter,
      android.widget.TextView tvActionDelete,
      android.widget.TextView tvBacking,
      com.allen.library.shape.ShapeTextView tvBackup,
      com.allen.library.shape.ShapeTextView tvBackupCancel,
      android.widget.TextView tvBackupDeviceName,
      android.widget.TextView tvBackupInfo,
      android.widget.TextView tvBackupPath,
      com.allen.library.shape.ShapeTextView tvBackupPause,
      android.widget.TextView tvBackupUpload,
      com.allen.library.shape.ShapeTextView tvCheck,
      android.widget.TextView tvCurrentDeviceName,
      android.widget.TextView tvDevicePath,
      android.widget.TextView tvLocalCountText,
      android.widget.TextView tvLocalUpload,
      android.widget.TextView tvRemoteUpload,
      com.allen.library.shape.ShapeTextView tvSelectCancel,
      android.widget.TextView tvSelectItems,
      com.allen.library.shape.ShapeTextView tvSelectItemsAll,
      com.allen.library.shape.ShapeTextView tvSelectItemsEnable,
      android.widget.TextView tvThumbnailStatus,
      android.widget.TextView tvThumbnailStatusDismiss) {
    // Java requires this call first; it hands ViewDataBinding the binding component, the root view
    // and the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments: a null argument is stored as is and only fails later, when a caller uses
    // the field despite its @NonNull mark.
    this.flBackupInfo = flBackupInfo;
    this.ivPhotoBackup = ivPhotoBackup;
    this.llAction = llAction;
    this.llBackupAction = llBackupAction;
    this.llBackupProcess = llBackupProcess;
    this.llBackupUpload = llBackupUpload;
    this.llIdiskk = llIdiskk;
    this.llLocal = llLocal;
    this.llRemote = llRemote;
    this.llRightAction = llRightAction;
    this.pbBackupProcess = pbBackupProcess;
    this.rlAction = rlAction;
    this.rlActionDelete = rlActionDelete;
    this.rlBottomAction = rlBottomAction;
    this.rlThumbnailStatus = rlThumbnailStatus;
    this.rvLayout = rvLayout;
    this.scrollerLayout = scrollerLayout;
    this.refreshLayout = refreshLayout;
    this.tabAction = tabAction;
    this.tabActionFilter = tabActionFilter;
    this.tvActionDelete = tvActionDelete;
    this.tvBacking = tvBacking;
    this.tvBackup = tvBackup;
    this.tvBackupCancel = tvBackupCancel;
    this.tvBackupDeviceName = tvBackupDeviceName;
    this.tvBackupInfo = tvBackupInfo;
    this.tvBackupPath = tvBackupPath;
    this.tvBackupPause = tvBackupPause;
    this.tvBackupUpload = tvBackupUpload;
    this.tvCheck = tvCheck;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvDevicePath = tvDevicePath;
    this.tvLocalCountText = tvLocalCountText;
    this.tvLocalUpload = tvLocalUpload;
    this.tvRemoteUpload = tvRemoteUpload;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectItems = tvSelectItems;
    this.tvSelectItemsAll = tvSelectItemsAll;
    this.tvSelectItemsEnable = tvSelectItemsEnable;
    this.tvThumbnailStatus = tvThumbnailStatus;
    this.tvThumbnailStatusDismiss = tvThumbnailStatusDismiss;
  }
}
