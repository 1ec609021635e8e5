/*
 * Exposes five views of a popup layout as public final fields: a Button, two RecyclerViews and two
 * TextViews. Callers use them directly, while a subclass finds and casts them and passes them to
 * the protected constructor in the order btnConfirm, rvCanBind, rvNotBind, tvCancel, tvNotBind.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_bind layout that the code reads.
 */
public abstract class PopupGroupBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCanBind;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotBind;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvNotBind;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the subclass passes 0.
   */
  protected PopupGroupBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      androidx.recyclerview.widget.RecyclerView rvCanBind,
      androidx.recyclerview.widget.RecyclerView rvNotBind,
      android.widget.TextView tvCancel,
      android.widget.TextView tvNotBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvCanBind = rvCanBind;
    this.rvNotBind = rvNotBind;
    this.tvCancel = tvCancel;
    this.tvNotBind = tvNotBind;
  }
}
