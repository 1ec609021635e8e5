/*
 * Gives code typed access to the popup_network_setting layout's ProgressBar; the constructor
 * stores it after passing the other arguments to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_network_setting layout that the code reads.
 */
public abstract class PopupNetworkSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar piStorage;

  protected PopupNetworkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar piStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piStorage = piStorage;
  }
}
