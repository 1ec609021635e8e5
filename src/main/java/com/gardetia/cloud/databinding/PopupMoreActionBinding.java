/*
 * Stores seven view references from a popup layout, all typed as plain View. A subclass locates
 * the views and passes them to the protected constructor, which sets up the base ViewDataBinding
 * and then assigns each one to a final public field. No other state is kept.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_more_action layout that the code reads.
 */
public abstract class PopupMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View h;

  /**
   * The seven arguments map one-to-one onto binding slots 1 to 7 in the subclass. Because every
   * parameter has the same type, swapping two of them would compile but would hand out the wrong
   * view.
   */
  protected PopupMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.view.View c,
      android.view.View d,
      android.view.View f,
      android.view.View g,
      android.view.View h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
