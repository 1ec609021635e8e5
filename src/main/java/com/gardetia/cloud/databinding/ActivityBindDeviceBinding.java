/*
 * Abstract holder for the bind device screen's views. A subclass supplies the views it has already
 * found to the protected constructor, which keeps them in public final fields for callers to use
 * without repeated lookups.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_bind_device layout that the code reads.
 */
public abstract class ActivityBindDeviceBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like the other layouts and the scan button here, so callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final android.view.View deviceLayout;

  @NonNull
  public final android.view.View emptyLayout;

  @NonNull
  public final android.widget.TextView emptyTipText;

  @NonNull
  public final android.view.View loadingLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View scanButton;

  /**
   * Argument order must match the subclass's call, which passes mapped slots 1 to 6 in this order.
   */
  protected ActivityBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View deviceLayout,
      android.view.View emptyLayout,
      android.widget.TextView emptyTipText,
      android.view.View loadingLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLayout = deviceLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTipText = emptyTipText;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
  }
}
