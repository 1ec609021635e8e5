/*
 * Binding type for the empty media layout with no view fields; LayoutEmptyMediaBindingImpl
 * supplies the root and the binding state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_media layout that the code reads.
 */
public abstract class LayoutEmptyMediaBinding extends ViewDataBinding {
  protected LayoutEmptyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
