/*
 * Declares the binding for the no-hardware popup, which exposes no child views; only the root,
 * kept by the subclass, is held.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_no_hardware layout that the code reads.
 */
public abstract class PopupNoHardwareBinding extends ViewDataBinding {
  protected PopupNoHardwareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
