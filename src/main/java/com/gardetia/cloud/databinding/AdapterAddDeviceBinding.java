/*
 * Abstract base for adapter_add_device that exposes no views and only forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_add_device layout that the code reads.
 */
public abstract class AdapterAddDeviceBinding extends ViewDataBinding {
  protected AdapterAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
