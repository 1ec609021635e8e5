/*
 * Declares no views of its own beyond ViewDataBinding; the constructor just passes its three
 * arguments to the base class.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_bind_device_sub layout that the code reads.
 */
public abstract class AdapterBindDeviceSubBinding extends ViewDataBinding {
  protected AdapterBindDeviceSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
