/*
 * Abstract binding for the add-SFTP layout, holding a confirm Button, five ViewEdit inputs, a
 * device View and a device TextView. A subclass passes them positionally to the constructor, which
 * stores each one once in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_add_sftp layout that the code reads.
 */
public abstract class ActivityAddSftpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * The five ViewEdit fields have the same type, so only their position in the constructor
   * identifies them.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemIp;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemPassword;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemPort;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemUsername;

  /**
   * Declared as a plain View, so code that needs more than View methods must cast it.
   */
  @NonNull
  public final android.view.View layoutDevice;

  @NonNull
  public final android.widget.TextView tvDevice;

  protected ActivityAddSftpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemIp,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemName,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemPassword,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemPort,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemUsername,
      android.view.View layoutDevice,
      android.widget.TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.itemIp = itemIp;
    this.itemName = itemName;
    this.itemPassword = itemPassword;
    this.itemPort = itemPort;
    this.itemUsername = itemUsername;
    this.layoutDevice = layoutDevice;
    this.tvDevice = tvDevice;
  }
}
