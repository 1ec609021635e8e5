/*
 * Base binding for the gallery layout; it exposes no child views and only passes the component,
 * root and local field count to the library base class.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_gallery layout that the code reads.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
