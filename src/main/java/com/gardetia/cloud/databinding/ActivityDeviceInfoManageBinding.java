/*
 * Holds two view references, j and k, the latter a RecyclerView, for the
 * activity_device_info_manage layout; both are set once by the protected constructor after a
 * subclass finds them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_info_manage layout that the code reads.
 */
public abstract class ActivityDeviceInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View j;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView k;

  protected ActivityDeviceInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View j,
      androidx.recyclerview.widget.RecyclerView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.j = j;
    this.k = k;
  }
}
