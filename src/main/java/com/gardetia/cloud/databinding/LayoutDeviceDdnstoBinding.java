/*
 * Abstract binding type for layout_device_ddnsto with no view fields; the protected constructor
 * only passes its three arguments up to ViewDataBinding for subclasses.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_device_ddnsto layout that the code reads.
 */
public abstract class LayoutDeviceDdnstoBinding extends ViewDataBinding {
  protected LayoutDeviceDdnstoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
