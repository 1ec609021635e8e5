/*
 * Exposes the check box, the two image views and the text view of a privacy popup as final fields,
 * which a subclass constructor fills once with views it has already found.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_privacy layout that the code reads.
 */
public abstract class PopupPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbChoose;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivDisagree;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Both ImageView parameters share a type, so a subclass that swaps ivAgree and ivDisagree still
   * compiles but wires the two views the wrong way round.
   */
  protected PopupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbChoose,
      android.widget.ImageView ivAgree,
      android.widget.ImageView ivDisagree,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChoose = cbChoose;
    this.ivAgree = ivAgree;
    this.ivDisagree = ivDisagree;
    this.tvTips = tvTips;
  }
}
