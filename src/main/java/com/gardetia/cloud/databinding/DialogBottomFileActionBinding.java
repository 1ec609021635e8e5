/*
 * Exposes thirteen views of a dialog layout as public final fields, all typed as plain View, so
 * any widget-specific use needs a cast. The subclass locates the views and supplies them in field
 * order, and the base ViewDataBinding is built before they are stored.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog_bottom_file_action layout that the code reads.
 */
public abstract class DialogBottomFileActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.view.View l;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View o;

  /**
   * Every parameter has the same type, so the compiler cannot catch views passed out of order. The
   * subclass's slot order, a through o, is what pairs each view with its field.
   */
  protected DialogBottomFileActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.view.View c,
      android.view.View d,
      android.view.View e,
      android.view.View f,
      android.view.View g,
      android.view.View j,
      android.view.View k,
      android.view.View l,
      android.view.View m,
      android.view.View n,
      android.view.View o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
