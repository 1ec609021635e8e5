/*
 * Abstract data-binding base for a layout that exposes no view fields and declares one bindable
 * BindingModel variable, which the Impl subclass stores.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.BindingModel;

public abstract class AbsDatabindingBinding extends ViewDataBinding {
  @Bindable
  protected BindingModel mModel;

  protected AbsDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
