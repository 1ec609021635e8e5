/*
 * Gives typed access to eleven views of a popup layout: one Button, one RelativeLayout and nine
 * TextViews. A subclass locates the views and passes them to the protected constructor. The
 * constructor first sets up the base ViewDataBinding and then assigns each view to its final
 * public field. Callers read or fill these views directly; this class holds no data of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_order_confirm layout that the code reads.
 */
public abstract class PopupGroupOrderConfirmBinding extends ViewDataBinding {
  /**
   * Each of these fields is set once in the constructor and never reassigned, so a reference read
   * from it stays valid for the life of the binding.
   */
  @NonNull
  public final android.widget.Button btnPay;

  @NonNull
  public final android.widget.RelativeLayout rlTo;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvExpiredDate;

  @NonNull
  public final android.widget.TextView tvFromExpiredAt;

  @NonNull
  public final android.widget.TextView tvFromMemberLimit;

  @NonNull
  public final android.widget.TextView tvMemberLimit;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvToExpiredAt;

  @NonNull
  public final android.widget.TextView tvToMemberLimit;

  /**
   * The eleven view arguments must follow the field order exactly. The subclass passes binding
   * slots 1 to 11 in sequence, and a swapped pair of TextViews would compile but put text into the
   * wrong view.
   */
  protected PopupGroupOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPay,
      android.widget.RelativeLayout rlTo,
      android.widget.TextView tvCancel,
      android.widget.TextView tvExpiredDate,
      android.widget.TextView tvFromExpiredAt,
      android.widget.TextView tvFromMemberLimit,
      android.widget.TextView tvMemberLimit,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvToExpiredAt,
      android.widget.TextView tvToMemberLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rlTo = rlTo;
    this.tvCancel = tvCancel;
    this.tvExpiredDate = tvExpiredDate;
    this.tvFromExpiredAt = tvFromExpiredAt;
    this.tvFromMemberLimit = tvFromMemberLimit;
    this.tvMemberLimit = tvMemberLimit;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvToExpiredAt = tvToExpiredAt;
    this.tvToMemberLimit = tvToMemberLimit;
  }
}
