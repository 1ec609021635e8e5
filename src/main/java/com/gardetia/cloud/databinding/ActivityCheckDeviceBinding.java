/*
 * Abstract holder for the check device screen: the protected constructor keeps two TextViews, the
 * action button and the device number text, as public final fields, in the order the subclass
 * passes them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_check_device layout that the code reads.
 */
public abstract class ActivityCheckDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.TextView deviceNoText;

  protected ActivityCheckDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionButton,
      android.widget.TextView deviceNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deviceNoText = deviceNoText;
  }
}
