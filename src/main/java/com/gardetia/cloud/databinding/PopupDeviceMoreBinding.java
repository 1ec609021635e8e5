/*
 * Base binding for a popup layout that exposes no child views; the protected constructor only
 * passes the root and the count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_device_more layout that the code reads.
 */
public abstract class PopupDeviceMoreBinding extends ViewDataBinding {
  protected PopupDeviceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
