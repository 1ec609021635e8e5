/*
 * Abstract holder for the views of one purchase screen: plain Views, two RecyclerViews, a TextView
 * and two nested bindings for included layouts. Every field is final and set only by the
 * constructor. Callers read the views straight from the fields and reach the included layouts' own
 * views through the nested binding objects.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_subscriber_buy layout that the code reads.
 */
public abstract class ActivitySubscriberBuyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutSubscriberBinding b;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBarBinding c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView g;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.widget.TextView j;

  /**
   * Arguments arrive in field order a through j. Subclasses resolve them before calling, and each
   * is stored unchanged.
   */
  protected ActivitySubscriberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      com.gardetia.cloud.databinding.LayoutSubscriberBinding b,
      com.gardetia.cloud.databinding.IncludeTitleBarBinding c,
      android.view.View d,
      android.view.View e,
      android.view.View f,
      androidx.recyclerview.widget.RecyclerView g,
      androidx.recyclerview.widget.RecyclerView h,
      android.view.View i,
      android.widget.TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
