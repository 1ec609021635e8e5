/*
 * Abstract holder for the bonus screen: the protected constructor stores a plain view and the
 * included title bar binding, in that order, as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_bonus layout that the code reads.
 */
public abstract class ActivityBonusBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final IncludeTitleBarBinding b;

  protected ActivityBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      IncludeTitleBarBinding b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }
}
