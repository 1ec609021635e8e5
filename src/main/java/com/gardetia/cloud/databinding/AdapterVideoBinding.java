/*
 * Abstract binding type with no view fields. Its constructor hands the component, the root and the
 * observed-field count straight to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_video layout that the code reads.
 */
public abstract class AdapterVideoBinding extends ViewDataBinding {
  protected AdapterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
