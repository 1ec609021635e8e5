/*
 * Abstract base for activity_ypauth that exposes no views and only passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_ypauth layout that the code reads.
 */
public abstract class ActivityYpauthBinding extends ViewDataBinding {
  protected ActivityYpauthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
