/*
 * Abstract holder for the bind result screen: the protected constructor stores the home button
 * view and the binding of the included left-text title, both as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_bind_result layout that the code reads.
 */
public abstract class ActivityBindResultBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View homeButton;

  /**
   * Typed as the included layout's binding, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout;

  protected ActivityBindResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View homeButton,
      com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButton = homeButton;
    this.titleLayout = titleLayout;
  }
}
