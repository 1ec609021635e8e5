/*
 * Base binding for a layout that exposes no child views. It only forwards the component, the root
 * and the observed-field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_media_search layout that the code reads.
 */
public abstract class AdapterMediaSearchBinding extends ViewDataBinding {
  protected AdapterMediaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
