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

  @NonNull
  public final android.view.View itemIp;

  @NonNull
  public final android.view.View itemName;

  @NonNull
  public final android.view.View itemPassword;

  @NonNull
  public final android.view.View itemPort;

  @NonNull
  public final android.view.View itemUsername;

  @NonNull
  public final android.view.View layoutDevice;

  @NonNull
  public final android.widget.TextView tvDevice;

  protected ActivityAddSftpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.view.View itemIp,
      android.view.View itemName,
      android.view.View itemPassword,
      android.view.View itemPort,
      android.view.View itemUsername,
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
