/*
 * Abstract holder for three views of a storage list screen: an add container, a device
 * RecyclerView and a device count TextView. They are set once in the constructor and read directly
 * by callers.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_storage_list layout that the code reads.
 */
public abstract class ActivityStorageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;

  @NonNull
  public final android.widget.TextView tvDeviceCount;

  /**
   * Subclasses pass in views they have already looked up, and each one is assigned to its final
   * field.
   */
  protected ActivityStorageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlAdd,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      android.widget.TextView tvDeviceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdd = rlAdd;
    this.rvDevices = rvDevices;
    this.tvDeviceCount = tvDeviceCount;
  }
}
