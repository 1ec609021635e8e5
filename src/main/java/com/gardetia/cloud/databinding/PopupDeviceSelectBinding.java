/*
 * Gives callers a RecyclerView and a TextView of a popup layout as public final fields, so they
 * need no id lookups; a subclass finds both views and passes them, list first, to the protected
 * constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_device_select layout that the code reads.
 */
public abstract class PopupDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  protected PopupDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
  }
}
