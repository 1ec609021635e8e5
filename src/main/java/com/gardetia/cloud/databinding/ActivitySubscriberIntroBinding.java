/*
 * Abstract holder whose only view reference is a nested IncludeTitleBarBinding for an included
 * layout, stored once by the constructor in final field a.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_subscriber_intro layout that the code reads.
 */
public abstract class ActivitySubscriberIntroBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding a;

  protected ActivitySubscriberIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
