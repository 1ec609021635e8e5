/*
 * Declares the binding type for layout_device_overview without any view fields; subclasses reach
 * the views only through the root that this constructor forwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_device_overview layout that the code reads.
 */
public abstract class LayoutDeviceOverviewBinding extends ViewDataBinding {
  protected LayoutDeviceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
