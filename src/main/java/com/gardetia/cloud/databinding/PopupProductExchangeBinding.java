/*
 * Exposes the button, the code entry field and the two text views of a product-exchange popup as
 * final fields, set once by a subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_product_exchange layout that the code reads.
 */
public abstract class PopupProductExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * The two text views share a type, so a subclass must pass them in this exact order or tvCancel
   * and tvMsg end up swapped.
   */
  protected PopupProductExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      android.widget.EditText etCode,
      android.widget.TextView tvCancel,
      android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }
}
