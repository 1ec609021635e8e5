/*
 * Carries no view fields; it only passes the binding component, root view and local field count up
 * to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_card_stack layout that the code reads.
 */
public abstract class AdapterCardStackBinding extends ViewDataBinding {
  protected AdapterCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
