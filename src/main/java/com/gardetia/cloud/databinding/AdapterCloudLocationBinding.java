/*
 * Declares no view fields; the constructor only forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_cloud_location layout that the code reads.
 */
public abstract class AdapterCloudLocationBinding extends ViewDataBinding {
  protected AdapterCloudLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
