/*
 * Declares typed, non-null handles to the views of the device limit management screen, so screen
 * code can reach them without looking them up by id. A subclass supplies the views to the
 * constructor. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view once in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_limit_manage layout that the code reads.
 */
public abstract class ActivityDeviceLimitManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEnter;

  /**
   * This is the binding of the included title layout rather than a raw view, so the title's views
   * are reached through its own fields.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llUpgrade;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvDeviceId;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvRefresh;

  protected ActivityDeviceLimitManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEnter,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llUpgrade,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvDeviceId,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.includeTitle = includeTitle;
    this.llUpgrade = llUpgrade;
    this.rvLayout = rvLayout;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvRefresh = tvRefresh;
  }
}
