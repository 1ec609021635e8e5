/*
 * Exposes the views of the activity_device_init_setting layout: a bind button, an alias editor, a
 * path selector, an arrow image, a device row and its text. All six fields are final and are set
 * once by the protected constructor, which a subclass calls after finding the views in the
 * inflated tree.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_init_setting layout that the code reads.
 */
public abstract class ActivityDeviceInitSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBind;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemAlias;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSelect itemPath;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View layoutDevice;

  @NonNull
  public final android.widget.TextView tvDevice;

  protected ActivityDeviceInitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBind,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemAlias,
      com.gardetia.cloud.ui.widget.spec.ViewSelect itemPath,
      android.widget.ImageView ivArrow,
      android.view.View layoutDevice,
      android.widget.TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.itemAlias = itemAlias;
    this.itemPath = itemPath;
    this.ivArrow = ivArrow;
    this.layoutDevice = layoutDevice;
    this.tvDevice = tvDevice;
  }
}
