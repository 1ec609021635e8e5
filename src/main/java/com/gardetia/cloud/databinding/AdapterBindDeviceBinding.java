/*
 * Adds no view fields to ViewDataBinding; it only forwards the component, root and local field
 * count to the base constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_bind_device layout that the code reads.
 */
public abstract class AdapterBindDeviceBinding extends ViewDataBinding {
  protected AdapterBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
