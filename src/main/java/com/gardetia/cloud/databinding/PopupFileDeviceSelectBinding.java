/*
 * Exposes two RecyclerViews and a TextView of a popup layout as public final fields, so callers
 * work with them directly. Only a subclass constructs it, passing the views it has found and cast
 * in the order rvLeft, rvRight, tvCancel.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_file_device_select layout that the code reads.
 */
public abstract class PopupFileDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLeft;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRight;

  @NonNull
  public final android.widget.TextView tvCancel;

  protected PopupFileDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLeft,
      androidx.recyclerview.widget.RecyclerView rvRight,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvCancel = tvCancel;
  }
}
