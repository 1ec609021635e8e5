/*
 * Holds four final references from the activity_select_path layout, typed View,
 * IncludeTitleBarBinding, RecyclerView and TextView, which a subclass passes in once through the
 * constructor. The included title bar arrives as its own binding object rather than as a view, so
 * its views are reached through that object.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_select_path layout that the code reads.
 */
public abstract class ActivitySelectPathBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final IncludeTitleBarBinding b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final android.widget.TextView d;

  protected ActivitySelectPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      IncludeTitleBarBinding b,
      androidx.recyclerview.widget.RecyclerView c,
      android.widget.TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
