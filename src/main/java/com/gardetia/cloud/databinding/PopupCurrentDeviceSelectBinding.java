/*
 * Exposes three views of one popup layout as public final fields, so callers reach them without id
 * lookups; only a subclass, which finds and casts the views, calls the protected constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_current_device_select layout that the code reads.
 */
public abstract class PopupCurrentDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator a;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final android.view.View c;

  /**
   * The count is passed unchanged to ViewDataBinding, and the subclass passes 0.
   */
  protected PopupCurrentDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator a,
      androidx.recyclerview.widget.RecyclerView b,
      android.view.View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
