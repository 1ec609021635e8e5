/*
 * Abstract base for the rename popup binding. It holds the content EditText and the cancel,
 * confirm and title views as public final fields set once by the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected PopupRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    // Passes the local field count to ViewDataBinding, then keeps each view as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
