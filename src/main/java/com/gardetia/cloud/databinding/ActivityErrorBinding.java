/*
 * Exposes the error screen's message text view and restart button as public final fields, set once
 * by a subclass constructor from the located views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_error layout that the code reads.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.Button btnRestart;

  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvError,
      android.widget.Button btnRestart) {
    // The base constructor must run before the two assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.btnRestart = btnRestart;
  }
}
