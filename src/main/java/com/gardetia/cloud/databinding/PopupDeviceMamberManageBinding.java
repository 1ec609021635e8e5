/*
 * Keeps three views as public final fields, one RecyclerView and two plain Views, so callers use
 * them directly instead of searching the tree; a subclass supplies them through the protected
 * constructor in parameter order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_device_mamber_manage layout that the code reads.
 */
public abstract class PopupDeviceMamberManageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View g;

  protected PopupDeviceMamberManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView e,
      android.view.View f,
      android.view.View g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
