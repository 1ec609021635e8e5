/*
 * Exposes the email registration layout's located views as public final fields, so screen code can
 * read them without looking each view up by id. A subclass constructor passes every view in once,
 * after it has walked the inflated layout, and the fields never change after that. The class has
 * no state or rebinding logic of its own. Dirty tracking and the bind pass belong to the concrete
 * subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_email_register layout that the code reads.
 */
public abstract class ActivityEmailRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.CheckBox d;

  @NonNull
  public final android.widget.CheckBox e;

  @NonNull
  public final android.widget.CheckBox f;

  @NonNull
  public final android.widget.EditText g;

  @NonNull
  public final android.widget.EditText h;

  @NonNull
  public final android.widget.EditText i;

  @NonNull
  public final android.widget.EditText j;

  @NonNull
  public final android.widget.TextView k;

  /**
   * Holds the child binding of the included title bar layout rather than a single view.
   */
  @NonNull
  public final IncludeTitleBarBinding l;

  @NonNull
  public final android.widget.ImageView m;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View u;

  @NonNull
  public final android.widget.TextView x;

  /**
   * Only a subclass can call this, and it hands _localFieldCount to the base class unchanged.
   */
  protected ActivityEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View b,
      android.view.View c,
      android.widget.CheckBox d,
      android.widget.CheckBox e,
      android.widget.CheckBox f,
      android.widget.EditText g,
      android.widget.EditText h,
      android.widget.EditText i,
      android.widget.EditText j,
      android.widget.TextView k,
      IncludeTitleBarBinding l,
      android.widget.ImageView m,
      android.view.View n,
      android.view.View u,
      android.widget.TextView x) {
    // The base constructor must run before any field is assigned, so it comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.u = u;
    this.x = x;
  }
}
