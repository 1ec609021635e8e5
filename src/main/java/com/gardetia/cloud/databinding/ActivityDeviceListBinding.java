/*
 * Gives the device list screen non-null handles to its add Button and its RecyclerView. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding,
 * then stores each view once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_list layout that the code reads.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAdd,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
  }
}
