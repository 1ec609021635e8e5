/*
 * Abstract binding for a layout that exposes no child views; it only passes the root and the
 * observed-field count on to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_accept layout that the code reads.
 */
public abstract class ActivityAcceptBinding extends ViewDataBinding {
  /**
   * Subclasses call this with the component, the inflated root and how many observable fields they
   * track.
   */
  protected ActivityAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
