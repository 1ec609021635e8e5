package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_subscriber layout that the code reads.
 */
public abstract class LayoutSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFileManage;

  @NonNull
  public final android.widget.LinearLayout llFlow;

  @NonNull
  public final android.widget.LinearLayout llMediaLibrary;

  @NonNull
  public final android.widget.LinearLayout llNetDisk;

  @NonNull
  public final android.widget.LinearLayout llPhotoBackup;

  @NonNull
  public final android.widget.LinearLayout llRemoteApp;

  @NonNull
  public final android.widget.LinearLayout llRemoteRouter;

  @NonNull
  public final android.widget.LinearLayout llSyncLimit;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvRank0DeviceLimit;

  @NonNull
  public final android.widget.TextView tvRank0FlowLimit;

  @NonNull
  public final android.widget.TextView tvRank0MsyncLimit;

  @NonNull
  public final android.widget.TextView tvRank0Name;

  @NonNull
  public final android.widget.TextView tvRank1DeviceLimit;

  @NonNull
  public final android.widget.TextView tvRank1FlowLimit;

  @NonNull
  public final android.widget.TextView tvRank1MsyncLimit;

  @NonNull
  public final android.widget.TextView tvRank1Name;

  @NonNull
  public final android.widget.TextView tvRank2DeviceLimit;

  @NonNull
  public final android.widget.TextView tvRank2FlowLimit;

  @NonNull
  public final android.widget.TextView tvRank2MsyncLimit;

  @NonNull
  public final android.widget.TextView tvRank2Name;

  protected LayoutSubscriberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llFileManage,
      android.widget.LinearLayout llFlow,
      android.widget.LinearLayout llMediaLibrary,
      android.widget.LinearLayout llNetDisk,
      android.widget.LinearLayout llPhotoBackup,
      android.widget.LinearLayout llRemoteApp,
      android.widget.LinearLayout llRemoteRouter,
      android.widget.LinearLayout llSyncLimit,
      android.widget.TextView tvContact,
      android.widget.TextView tvRank0DeviceLimit,
      android.widget.TextView tvRank0FlowLimit,
      android.widget.TextView tvRank0MsyncLimit,
      android.widget.TextView tvRank0Name,
      android.widget.TextView tvRank1DeviceLimit,
      android.widget.TextView tvRank1FlowLimit,
      android.widget.TextView tvRank1MsyncLimit,
      android.widget.TextView tvRank1Name,
      android.widget.TextView tvRank2DeviceLimit,
      android.widget.TextView tvRank2FlowLimit,
      android.widget.TextView tvRank2MsyncLimit,
      android.widget.TextView tvRank2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFileManage = llFileManage;
    this.llFlow = llFlow;
    this.llMediaLibrary = llMediaLibrary;
    this.llNetDisk = llNetDisk;
    this.llPhotoBackup = llPhotoBackup;
    this.llRemoteApp = llRemoteApp;
    this.llRemoteRouter = llRemoteRouter;
    this.llSyncLimit = llSyncLimit;
    this.tvContact = tvContact;
    this.tvRank0DeviceLimit = tvRank0DeviceLimit;
    this.tvRank0FlowLimit = tvRank0FlowLimit;
    this.tvRank0MsyncLimit = tvRank0MsyncLimit;
    this.tvRank0Name = tvRank0Name;
    this.tvRank1DeviceLimit = tvRank1DeviceLimit;
    this.tvRank1FlowLimit = tvRank1FlowLimit;
    this.tvRank1MsyncLimit = tvRank1MsyncLimit;
    this.tvRank1Name = tvRank1Name;
    this.tvRank2DeviceLimit = tvRank2DeviceLimit;
    this.tvRank2FlowLimit = tvRank2FlowLimit;
    this.tvRank2MsyncLimit = tvRank2MsyncLimit;
    this.tvRank2Name = tvRank2Name;
  }
}
