/*
 * Exposes a Button and four TextViews of a popup layout as public final fields, so callers use
 * them without id lookups. A subclass finds and casts the views and passes them to the protected
 * constructor in the order btnUnbind, tvCancel, tvConfirm, tvContent, tvDeviceName.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_cur_device layout that the code reads.
 */
public abstract class PopupGroupCurDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUnbind;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  /**
   * Each parameter is stored as-is in its final field; the count goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected PopupGroupCurDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnUnbind,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbind = btnUnbind;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDeviceName = tvDeviceName;
  }
}
