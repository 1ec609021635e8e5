/*
 * Holds a typed reference to one FrameLayout of an inflated layout, set once by the constructor
 * that subclasses call after the view tree is mapped.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAcceptDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  protected ActivityAcceptDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
