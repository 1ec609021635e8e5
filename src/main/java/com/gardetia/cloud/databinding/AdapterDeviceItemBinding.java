/*
 * Exposes the device icon, the device title and a view with id root_layout as public final fields,
 * all set once in the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_device_item layout that the code reads.
 */
public abstract class AdapterDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deviceIcon;

  @NonNull
  public final android.widget.TextView deviceTitle;

  /**
   * Taken from id root_layout and typed as View; it is a separate view from the one the layout is
   * rooted at.
   */
  @NonNull
  public final android.view.View rootLayout;

  protected AdapterDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView deviceIcon,
      android.widget.TextView deviceTitle,
      android.view.View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceTitle = deviceTitle;
    this.rootLayout = rootLayout;
  }
}
