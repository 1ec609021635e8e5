/*
 * Base binding for the home file layout; it exposes no child views and only passes the component,
 * root and local field count to the library base class.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_home_file layout that the code reads.
 */
public abstract class FragmentHomeFileBinding extends ViewDataBinding {
  protected FragmentHomeFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
