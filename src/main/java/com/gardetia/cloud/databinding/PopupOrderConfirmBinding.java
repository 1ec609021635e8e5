/*
 * Holds the eleven views of the order-confirm popup that other code reaches directly: one button
 * and ten text views. The text views cover the current and new subscriber level and date, the
 * device limit, the features, the order type and the two prices. The subclass pulls each view from
 * the inflated tree and hands it to the constructor in a fixed order. The fields are final, so
 * each one is set once per binding and never replaced.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_order_confirm layout that the code reads.
 */
public abstract class PopupOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCurSubscriberDate;

  @NonNull
  public final android.widget.TextView tvCurSubscriberLevel;

  @NonNull
  public final android.widget.TextView tvDeviceLimit;

  @NonNull
  public final android.widget.TextView tvFeatures;

  @NonNull
  public final android.widget.TextView tvNewSubscriberDate;

  @NonNull
  public final android.widget.TextView tvNewSubscriberLevel;

  @NonNull
  public final android.widget.TextView tvOrderType;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Parameter order must match the subclass's casts of bindings[1] through bindings[11]. Swapping
   * two TextView arguments would still compile but would attach the wrong view to a field.
   */
  protected PopupOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCurSubscriberDate,
      android.widget.TextView tvCurSubscriberLevel,
      android.widget.TextView tvDeviceLimit,
      android.widget.TextView tvFeatures,
      android.widget.TextView tvNewSubscriberDate,
      android.widget.TextView tvNewSubscriberLevel,
      android.widget.TextView tvOrderType,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvCancel = tvCancel;
    this.tvCurSubscriberDate = tvCurSubscriberDate;
    this.tvCurSubscriberLevel = tvCurSubscriberLevel;
    this.tvDeviceLimit = tvDeviceLimit;
    this.tvFeatures = tvFeatures;
    this.tvNewSubscriberDate = tvNewSubscriberDate;
    this.tvNewSubscriberLevel = tvNewSubscriberLevel;
    this.tvOrderType = tvOrderType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }
}
