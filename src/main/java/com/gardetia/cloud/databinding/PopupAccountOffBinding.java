/*
 * Declares public final references to the popup_account_off views: a confirm button, a code entry
 * field and three text views. A concrete subclass finds these views and passes them to the
 * protected constructor, which assigns each field once; callers then read them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_account_off layout that the code reads.
 */
public abstract class PopupAccountOffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Parameter order matches slots 1 to 5 of the subclass's bindings array.
   */
  protected PopupAccountOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.EditText edtCode,
      android.widget.TextView tvAccount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtCode = edtCode;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
  }
}
