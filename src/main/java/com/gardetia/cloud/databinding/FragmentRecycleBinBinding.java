/*
 * Base type for fragment_recycle_bin with no view fields: its protected constructor only forwards
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_recycle_bin layout that the code reads.
 */
public abstract class FragmentRecycleBinBinding extends ViewDataBinding {
  protected FragmentRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
