/*
 * Base type for a settings form that exposes a confirm Button, a show-password CheckBox, two
 * EditTexts and the nested binding of an included title layout. The fields are final and assigned
 * once from the subclass's mapped array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_aria2_setting layout that the code reads.
 */
public abstract class ActivityAria2SettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.CheckBox cbShowPassword;

  @NonNull
  public final android.widget.EditText etRpcAddress;

  @NonNull
  public final android.widget.EditText etRpcSecret;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * Parameters follow the alphabetical field order, not layout order, so the subclass must pass
   * each view from its own slot; the include comes last here even though it is slot 1.
   */
  protected ActivityAria2SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.CheckBox cbShowPassword,
      android.widget.EditText etRpcAddress,
      android.widget.EditText etRpcSecret,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbShowPassword = cbShowPassword;
    this.etRpcAddress = etRpcAddress;
    this.etRpcSecret = etRpcSecret;
    this.includeTitle = includeTitle;
  }
}
