/*
 * Abstract base for the RDP popup binding. It keeps a shape button and the cancel, confirm and
 * title text views as public final fields filled once by the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class PopupRdpBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected PopupRdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    // Hands the component, root and local field count to ViewDataBinding before storing each view
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
