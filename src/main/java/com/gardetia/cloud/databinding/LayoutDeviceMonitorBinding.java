package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_device_monitor layout that the code reads.
 */
public abstract class LayoutDeviceMonitorBinding extends ViewDataBinding {
  protected LayoutDeviceMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
