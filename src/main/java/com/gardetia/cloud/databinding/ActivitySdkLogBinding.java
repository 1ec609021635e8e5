/*
 * Holds the one TextView of the activity_sdk_log layout, tvLog, as a final field set once by the
 * constructor from the view a subclass passes.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_sdk_log layout that the code reads.
 */
public abstract class ActivitySdkLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLog;

  protected ActivitySdkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLog = tvLog;
  }
}
