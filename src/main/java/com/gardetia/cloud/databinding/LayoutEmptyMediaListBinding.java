/*
 * Declares the empty media-list binding type with no exposed views; all state lives in
 * LayoutEmptyMediaListBindingImpl and ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_media_list layout that the code reads.
 */
public abstract class LayoutEmptyMediaListBinding extends ViewDataBinding {
  protected LayoutEmptyMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
