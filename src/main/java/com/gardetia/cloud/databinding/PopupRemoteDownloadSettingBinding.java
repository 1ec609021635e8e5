/*
 * Abstract base for the remote-download settings popup binding. It exposes the cancel, confirm and
 * title text views and two ViewEdit widgets for the RPC address and secret. A subclass locates the
 * views and passes them to the constructor, which stores each in a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.spec.ViewEdit;

public abstract class PopupRemoteDownloadSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewEdit viewRpcAddress;

  @NonNull
  public final ViewEdit viewRpcSecret;

  protected PopupRemoteDownloadSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle,
      ViewEdit viewRpcAddress, ViewEdit viewRpcSecret) {
    // ViewDataBinding receives the local field count to size its observer tracking; the views are
    // then assigned as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewRpcAddress = viewRpcAddress;
    this.viewRpcSecret = viewRpcSecret;
  }
}
