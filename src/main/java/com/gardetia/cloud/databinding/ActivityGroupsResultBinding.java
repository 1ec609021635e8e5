/*
 * Holds six references with single-letter names: two plain Views, three TextViews and one
 * IncludeTitleBarBinding. The constructor forwards its first three arguments to ViewDataBinding
 * and stores each reference unchanged.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_groups_result layout that the code reads.
 */
public abstract class ActivityGroupsResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBarBinding b;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.view.View m;

  /**
   * The arguments follow field order a, b, e, g, l, m, which is also the subclass's slot order 1
   * to 6.
   */
  protected ActivityGroupsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      com.gardetia.cloud.databinding.IncludeTitleBarBinding b,
      android.widget.TextView e,
      android.widget.TextView g,
      android.widget.TextView l,
      android.view.View m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.e = e;
    this.g = g;
    this.l = l;
    this.m = m;
  }
}
