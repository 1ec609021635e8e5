/*
 * Declares no view fields, so callers reach this layout only through getRoot(); the constructor
 * passes its three arguments straight to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sheet_add_device layout that the code reads.
 */
public abstract class SheetAddDeviceBinding extends ViewDataBinding {
  protected SheetAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
