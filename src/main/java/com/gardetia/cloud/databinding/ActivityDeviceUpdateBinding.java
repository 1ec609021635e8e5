/*
 * Holds the five views of the device update screen in public final fields set once by the
 * constructor. includeTitle is a child binding for an included layout, and the others are a Button
 * and three TextViews. ActivityDeviceUpdateBindingImpl finds each view and passes it in this
 * parameter order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_update layout that the code reads.
 */
public abstract class ActivityDeviceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView tvChangelog;

  @NonNull
  public final android.widget.TextView tvLatestVersion;

  @NonNull
  public final android.widget.TextView tvNewVersionContent;

  /**
   * The three TextView parameters could be swapped without a compile error, so their order must
   * match the subclass casts.
   */
  protected ActivityDeviceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnUpdate,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView tvChangelog,
      android.widget.TextView tvLatestVersion,
      android.widget.TextView tvNewVersionContent) {
    // The observed-field count passed up sizes the parent's listener table; the subclass uses 1,
    // for includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.includeTitle = includeTitle;
    this.tvChangelog = tvChangelog;
    this.tvLatestVersion = tvLatestVersion;
    this.tvNewVersionContent = tvNewVersionContent;
  }
}
