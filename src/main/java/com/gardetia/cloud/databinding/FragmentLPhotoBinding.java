/*
 * Holds the views that its subclass finds in the layout: a custom-right title binding, two
 * LinearLayout panels, a TabLayout, seven TextViews and a ViewPager2. They are passed in once and
 * kept in final fields. No tab-to-page link or listener is set up here.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_l_photo layout that the code reads.
 */
public abstract class FragmentLPhotoBinding extends ViewDataBinding {
  /**
   * A nested IncludeTitleCustomRightBinding, not the plain IncludeTitleBinding, so its views come
   * from that type's fields.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle;

  /**
   * Two LinearLayouts, the finish panel first and the upload panel second, in the same order as
   * the constructor parameters.
   */
  @NonNull
  public final android.widget.LinearLayout llBackupFinish;

  @NonNull
  public final android.widget.LinearLayout llBackupUpload;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Seven TextViews share one type, so the constructor cannot catch a swapped pair such as
   * tvBackupUploadCancel and tvBackupUploadPause.
   */
  @NonNull
  public final android.widget.TextView tvBackupFinishText;

  @NonNull
  public final android.widget.TextView tvBackupFinishDismiss;

  @NonNull
  public final android.widget.TextView tvBackupProgress;

  @NonNull
  public final android.widget.TextView tvBackupUploadCancel;

  @NonNull
  public final android.widget.TextView tvBackupUploadDetail;

  @NonNull
  public final android.widget.TextView tvBackupUploadDismiss;

  @NonNull
  public final android.widget.TextView tvBackupUploadPause;

  /**
   * vpLayout is a ViewPager2, declared separately from tabLayout; any link between them is made
   * outside this class.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpLayout;

  /**
   * Arguments are positional; the order here is the order a subclass must cast and pass its views
   * in.
   */
  protected FragmentLPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle,
      android.widget.LinearLayout llBackupFinish,
      android.widget.LinearLayout llBackupUpload,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvBackupFinishText,
      android.widget.TextView tvBackupFinishDismiss,
      android.widget.TextView tvBackupProgress,
      android.widget.TextView tvBackupUploadCancel,
      android.widget.TextView tvBackupUploadDetail,
      android.widget.TextView tvBackupUploadDismiss,
      android.widget.TextView tvBackupUploadPause,
      androidx.viewpager2.widget.ViewPager2 vpLayout) {
    // Only the local field count reaches ViewDataBinding; the views are stored directly and never
    // change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llBackupFinish = llBackupFinish;
    this.llBackupUpload = llBackupUpload;
    this.tabLayout = tabLayout;
    this.tvBackupFinishText = tvBackupFinishText;
    this.tvBackupFinishDismiss = tvBackupFinishDismiss;
    this.tvBackupProgress = tvBackupProgress;
    this.tvBackupUploadCancel = tvBackupUploadCancel;
    this.tvBackupUploadDetail = tvBackupUploadDetail;
    this.tvBackupUploadDismiss = tvBackupUploadDismiss;
    this.tvBackupUploadPause = tvBackupUploadPause;
    this.vpLayout = vpLayout;
  }
}
