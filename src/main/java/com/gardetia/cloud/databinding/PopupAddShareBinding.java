/*
 * Declares public final references to the popup_add_share views: a confirm button, two text views
 * and a ViewEdit from the app's widget package. The protected constructor stores each view a
 * concrete subclass located, one field each, and callers read them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_add_share layout that the code reads.
 */
public abstract class PopupAddShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirmText;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit viewPhone;

  /**
   * Arguments follow the order of slots 1 to 4 in the subclass.
   */
  protected PopupAddShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirmText,
      com.gardetia.cloud.ui.widget.spec.ViewEdit viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvConfirmText = tvConfirmText;
    this.viewPhone = viewPhone;
  }
}
