/*
 * Binding type for the adapter_gallery_year layout; it exposes no views, so its constructor only
 * forwards component, root and local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_gallery_year layout that the code reads.
 */
public abstract class AdapterGalleryYearBinding extends ViewDataBinding {
  protected AdapterGalleryYearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
