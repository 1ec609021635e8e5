/*
 * Abstract base for activity_web that exposes a LinearLayout container and a toolbar as final
 * fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_web layout that the code reads.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * A view distinct from the root LinearLayout, which the subclass keeps privately as slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
