/*
 * Gives screen code fourteen final references from the activity_storage layout: two LinearLayout
 * add sections, a SmartRefreshLayout, two RecyclerViews and nine add-option TextViews. A subclass
 * constructor passes them in once, in the order of the parameters, and they never change
 * afterward. Nothing here reads or changes the views; the class only stores them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_storage layout that the code reads.
 */
public abstract class ActivityStorageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddDranelio;

  @NonNull
  public final android.widget.LinearLayout llAddOther;

  /**
   * This is a SmartRefreshLayout from a third-party library, so its API comes from that library
   * rather than the platform.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The two lists use separate RecyclerViews, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayoutDranelio;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayoutOther;

  @NonNull
  public final android.widget.TextView tvAddArea;

  @NonNull
  public final android.widget.TextView tvAddDranelio;

  @NonNull
  public final android.widget.TextView tvAddOther;

  @NonNull
  public final android.widget.TextView tvAddS3;

  @NonNull
  public final android.widget.TextView tvAddScan;

  @NonNull
  public final android.widget.TextView tvAddSftp;

  @NonNull
  public final android.widget.TextView tvAddShare;

  @NonNull
  public final android.widget.TextView tvAddSmb;

  @NonNull
  public final android.widget.TextView tvAddWebdav;

  /**
   * Parameter order must match the slot order the subclass casts from. Every view argument is
   * positional and several share a type, so swapping two TextViews would still compile but bind
   * the wrong view.
   */
  protected ActivityStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddDranelio,
      android.widget.LinearLayout llAddOther,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvLayoutDranelio,
      androidx.recyclerview.widget.RecyclerView rvLayoutOther,
      android.widget.TextView tvAddArea,
      android.widget.TextView tvAddDranelio,
      android.widget.TextView tvAddOther,
      android.widget.TextView tvAddS3,
      android.widget.TextView tvAddScan,
      android.widget.TextView tvAddSftp,
      android.widget.TextView tvAddShare,
      android.widget.TextView tvAddSmb,
      android.widget.TextView tvAddWebdav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddDranelio = llAddDranelio;
    this.llAddOther = llAddOther;
    this.refreshLayout = refreshLayout;
    this.rvLayoutDranelio = rvLayoutDranelio;
    this.rvLayoutOther = rvLayoutOther;
    this.tvAddArea = tvAddArea;
    this.tvAddDranelio = tvAddDranelio;
    this.tvAddOther = tvAddOther;
    this.tvAddS3 = tvAddS3;
    this.tvAddScan = tvAddScan;
    this.tvAddSftp = tvAddSftp;
    this.tvAddShare = tvAddShare;
    this.tvAddSmb = tvAddSmb;
    this.tvAddWebdav = tvAddWebdav;
  }
}
