/*
 * Gives callers the included layout_home_device binding as includeHomeDevice, which is how the
 * views of that include are reached.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sheet_home_device layout that the code reads.
 */
public abstract class SheetHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeDeviceBinding includeHomeDevice;

  protected SheetHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.LayoutHomeDeviceBinding includeHomeDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the binding the subclass finds while mapping, so the field is never
    // reassigned.
    this.includeHomeDevice = includeHomeDevice;
  }

  @NonNull
  public static SheetHomeDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, com.dranelio.easyexplorer.R.layout.sheet_home_device, root, attachToRoot, null);
  }
}
