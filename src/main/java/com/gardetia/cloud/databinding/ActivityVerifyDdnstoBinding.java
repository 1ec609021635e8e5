/*
 * Abstract base for the activity_verify_ddnsto layout that exposes thirteen parts as final public
 * fields, including the nested binding of the included title layout. The subclass constructor
 * resolves each one and passes them in this exact parameter order; the fields never change
 * afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_verify_ddnsto layout that the code reads.
 */
public abstract class ActivityVerifyDdnstoBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * A pull-to-refresh container from an outside library, wrapping part of the layout.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCurrentIp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDomainIp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVisit;

  /**
   * Typed as a CheckBox, so its state is the checked state of a CheckBox, not of a Switch.
   */
  @NonNull
  public final android.widget.CheckBox switchAutoAuth;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvDomainIp;

  @NonNull
  public final android.widget.TextView tvVisit;

  @NonNull
  public final android.widget.Button btnCreate;

  @NonNull
  public final android.widget.Button btnVerify;

  @NonNull
  public final android.widget.LinearLayout llVerify;

  @NonNull
  public final android.widget.TextView tvRemove;

  /**
   * Assigns the arguments one to one to the fields. Swapping two arguments of the same type, such
   * as the three RecyclerViews or the four TextViews, still compiles but binds the wrong view.
   */
  protected ActivityVerifyDdnstoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCurrentIp,
      androidx.recyclerview.widget.RecyclerView rvDomainIp,
      androidx.recyclerview.widget.RecyclerView rvVisit,
      android.widget.CheckBox switchAutoAuth,
      android.widget.TextView tvAccount,
      android.widget.TextView tvDomainIp,
      android.widget.TextView tvVisit,
      android.widget.Button btnCreate,
      android.widget.Button btnVerify,
      android.widget.LinearLayout llVerify,
      android.widget.TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.refreshLayout = refreshLayout;
    this.rvCurrentIp = rvCurrentIp;
    this.rvDomainIp = rvDomainIp;
    this.rvVisit = rvVisit;
    this.switchAutoAuth = switchAutoAuth;
    this.tvAccount = tvAccount;
    this.tvDomainIp = tvDomainIp;
    this.tvVisit = tvVisit;
    this.btnCreate = btnCreate;
    this.btnVerify = btnVerify;
    this.llVerify = llVerify;
    this.tvRemove = tvRemove;
  }
}
