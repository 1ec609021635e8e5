/*
 * Binding type for the adapter_home_device layout, exposing five child views as public final
 * fields set once here: an ImageView, a LinearProgressIndicator, two TextViews and a
 * ShapeTextView.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_device layout that the code reads.
 */
public abstract class AdapterHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator piStorage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTag;

  /**
   * Parameters follow the subclass's casts of bindings[1] to bindings[5] in order; both TextViews
   * share a type, so swapping tvName and tvStatus would still compile.
   */
  protected AdapterHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      com.google.android.material.progressindicator.LinearProgressIndicator piStorage,
      android.widget.TextView tvName,
      android.widget.TextView tvStatus,
      com.allen.library.shape.ShapeTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.piStorage = piStorage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }
}
