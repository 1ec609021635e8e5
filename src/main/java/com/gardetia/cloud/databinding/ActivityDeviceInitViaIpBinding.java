/*
 * Exposes the views of the activity_device_init_via_ip layout: a connect button, an IP text field,
 * an error text and the binding of an included title layout. The protected constructor sets each
 * final field once. includeTitle is a nested binding, not a view, so its views are reached through
 * it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_init_via_ip layout that the code reads.
 */
public abstract class ActivityDeviceInitViaIpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConnect;

  @NonNull
  public final android.widget.EditText etIp;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView tvError;

  protected ActivityDeviceInitViaIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConnect,
      android.widget.EditText etIp,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.etIp = etIp;
    this.includeTitle = includeTitle;
    this.tvError = tvError;
  }
}
