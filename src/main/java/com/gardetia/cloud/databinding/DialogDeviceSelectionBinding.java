/*
 * Base binding for the dialog_device_selection layout; it has no view fields, so callers reach
 * only the root through ViewDataBinding, and the constructor just forwards its arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog_device_selection layout that the code reads.
 */
public abstract class DialogDeviceSelectionBinding extends ViewDataBinding {
  protected DialogDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
