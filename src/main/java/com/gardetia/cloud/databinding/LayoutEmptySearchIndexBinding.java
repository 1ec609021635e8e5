/*
 * Base type for the empty-search-index binding. It adds no view fields and forwards the component,
 * root and local field count to ViewDataBinding unchanged.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_search_index layout that the code reads.
 */
public abstract class LayoutEmptySearchIndexBinding extends ViewDataBinding {
  protected LayoutEmptySearchIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
