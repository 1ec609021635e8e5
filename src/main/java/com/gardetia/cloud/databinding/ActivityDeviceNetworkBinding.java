/*
 * Gives the device network screen a non-null handle to its included title binding. The constructor
 * stores it once, after ViewDataBinding receives the binding component, root view and
 * observed-field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_network layout that the code reads.
 */
public abstract class ActivityDeviceNetworkBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  protected ActivityDeviceNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }
}
