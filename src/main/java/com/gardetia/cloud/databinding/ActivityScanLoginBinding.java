/*
 * Keeps the three views of the activity_scan_login layout that code reads: a cancel Button, a
 * login Button and a message TextView. Each is a final field that the constructor sets once from
 * the views a subclass passes, in that order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_scan_login layout that the code reads.
 */
public abstract class ActivityScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected ActivityScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnLogin,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.tvMessage = tvMessage;
  }
}
