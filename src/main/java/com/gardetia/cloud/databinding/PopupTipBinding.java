/*
 * Exposes a tip popup's confirm button and its tip and title text views as final fields, set once
 * by a subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_tip layout that the code reads.
 */
public abstract class PopupTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvTip and tvTitle share a type, so the order of these parameters alone decides which is which.
   */
  protected PopupTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
