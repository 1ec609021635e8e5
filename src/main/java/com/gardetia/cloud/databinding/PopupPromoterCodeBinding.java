/*
 * Abstract base for the promoter-code popup binding. It exposes the code input, cancel, confirm
 * and title views as public final fields, which a subclass fills through the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class PopupPromoterCodeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected PopupPromoterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtCode, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    // ViewDataBinding uses the local field count to size its tracking of observed fields; the
    // constructor then stores each view unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
