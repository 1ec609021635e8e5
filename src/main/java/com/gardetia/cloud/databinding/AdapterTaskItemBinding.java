/*
 * Declares no view fields. It serves only as the abstract type whose constructor passes the
 * component, the root and the observed-field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_task_item layout that the code reads.
 */
public abstract class AdapterTaskItemBinding extends ViewDataBinding {
  protected AdapterTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
