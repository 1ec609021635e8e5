/*
 * Defines the binding type for the empty LAN-device layout with no exposed views, passing root,
 * component and field count straight to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_lan_device layout that the code reads.
 */
public abstract class LayoutEmptyLanDeviceBinding extends ViewDataBinding {
  protected LayoutEmptyLanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
