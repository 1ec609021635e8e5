/*
 * Holds twenty-one views of the subscriber layout: eight LinearLayout rows and thirteen TextViews,
 * each under two public final names. The constructor receives the views once and stores each under
 * its descriptive name. It then stores the same reference again under a short alias, so both names
 * always refer to one view object and neither can be reassigned. The TextViews form three rank
 * groups, each with a name, device limit, flow limit and msync limit field, plus tvContact.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_subscriber layout that the code reads.
 */
public abstract class LayoutSubscriberBinding extends ViewDataBinding {
  /**
   * The eight LinearLayout fields follow the constructor's parameter order, which a subclass has
   * to match.
   */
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

  /**
   * Rank 0 group. The rank 1 and rank 2 groups below repeat the same four roles.
   */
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

  // The same views under the short names SubscriberBuyActivity reads.
  @NonNull
  public final android.widget.LinearLayout d;
  @NonNull
  public final android.widget.LinearLayout e;
  @NonNull
  public final android.widget.LinearLayout f;
  @NonNull
  public final android.widget.LinearLayout g;
  @NonNull
  public final android.widget.LinearLayout h;
  @NonNull
  public final android.widget.LinearLayout i;
  @NonNull
  public final android.widget.LinearLayout j;
  @NonNull
  public final android.widget.LinearLayout k;
  /**
   * s holds tvContact, and t, u, v and w hold the rank 0 device, flow, msync and name views.
   */
  @NonNull
  public final android.widget.TextView s;
  @NonNull
  public final android.widget.TextView t;
  @NonNull
  public final android.widget.TextView u;
  @NonNull
  public final android.widget.TextView v;
  @NonNull
  public final android.widget.TextView w;
  /**
   * o, p and q hold the rank 1 limit views, but the rank 1 name is in x, and the rank 2 name is in
   * y while z, A and B hold the rank 2 limits. The letters do not follow the long names' order, so
   * check the constructor before using one.
   */
  @NonNull
  public final android.widget.TextView o;
  @NonNull
  public final android.widget.TextView p;
  @NonNull
  public final android.widget.TextView q;
  @NonNull
  public final android.widget.TextView x;
  @NonNull
  public final android.widget.TextView z;
  @NonNull
  public final android.widget.TextView A;
  @NonNull
  public final android.widget.TextView B;
  @NonNull
  public final android.widget.TextView y;
  /**
   * The order is fixed: eight LinearLayouts, then tvContact, then each rank's device, flow, msync
   * and name views. Views passed in another order would be stored under the wrong names, and the
   * aliases would copy the error.
   */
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
    // Aliases are taken from the same parameters, so d and llFileManage hold the same
    // LinearLayout. A visibility change made through one is seen through the other.
    this.d = llFileManage;
    this.e = llFlow;
    this.f = llMediaLibrary;
    this.g = llNetDisk;
    this.h = llPhotoBackup;
    this.i = llRemoteApp;
    this.j = llRemoteRouter;
    this.k = llSyncLimit;
    this.s = tvContact;
    this.t = tvRank0DeviceLimit;
    this.u = tvRank0FlowLimit;
    this.v = tvRank0MsyncLimit;
    this.w = tvRank0Name;
    // Rank 1 maps out of step with the letters: o, p and q take the limits, and x takes the name.
    this.o = tvRank1DeviceLimit;
    this.p = tvRank1FlowLimit;
    this.q = tvRank1MsyncLimit;
    this.x = tvRank1Name;
    // Rank 2 follows the same pattern: z, A and B take the limits, and y takes the name.
    this.z = tvRank2DeviceLimit;
    this.A = tvRank2FlowLimit;
    this.B = tvRank2MsyncLimit;
    this.y = tvRank2Name;
  }
}
