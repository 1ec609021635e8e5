/*
 * Exposes six views of one inflated layout as public final fields: three CircularProgressIndicator
 * views in b, c and d and three TextView views in e, f and g. A subclass locates them and passes
 * them to the constructor in that order, and they are never reassigned afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_device_monitor layout that the code reads.
 */
public abstract class LayoutDeviceMonitorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator b;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator c;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  /**
   * Argument order matters: the six views share only two types, so swapping two of the same type
   * still compiles but wires the wrong view.
   */
  protected LayoutDeviceMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.progressindicator.CircularProgressIndicator b,
      com.google.android.material.progressindicator.CircularProgressIndicator c,
      com.google.android.material.progressindicator.CircularProgressIndicator d,
      android.widget.TextView e,
      android.widget.TextView f,
      android.widget.TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
