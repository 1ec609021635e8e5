/*
 * Holds ten views found in the directory setting layout in public final fields set once by the
 * constructor. They are four plain Views, a RecyclerView and four TextViews.
 * ActivityDirectorySettingBindingImpl passes each one in the declared order, so that order is the
 * link between the two classes.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_directory_setting layout that the code reads.
 */
public abstract class ActivityDirectorySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.widget.TextView l;

  /**
   * The four View and four TextView parameters could be swapped without a compile error, so they
   * must match the subclass casts for slots 1 to 10.
   */
  protected ActivityDirectorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.view.View c,
      androidx.recyclerview.widget.RecyclerView f,
      android.widget.TextView g,
      android.widget.TextView h,
      android.view.View i,
      android.widget.TextView j,
      android.view.View k,
      android.widget.TextView l) {
    // The field count passed here is 0 from the subclass, so no listener slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
