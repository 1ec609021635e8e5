/*
 * Abstract holder for a result screen's views: a plain View, a nested title bar binding and three
 * TextViews, kept in final fields a, b, i, k and l.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_subscriber_result layout that the code reads.
 */
public abstract class ActivitySubscriberResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final IncludeTitleBarBinding b;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView l;

  /**
   * Each argument is stored as given in the field of the same name.
   */
  protected ActivitySubscriberResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      IncludeTitleBarBinding b,
      android.widget.TextView i,
      android.widget.TextView k,
      android.widget.TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.i = i;
    this.k = k;
    this.l = l;
  }
}
