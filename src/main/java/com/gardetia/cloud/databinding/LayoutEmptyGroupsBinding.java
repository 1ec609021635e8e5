/*
 * Exposes five views of the empty groups layout: an actions LinearLayout, a tip TextView, and
 * three TextViews for binding, buying and the exchange code. The constructor stores each once, in
 * parameter order, from views the Impl subclass has cast out of its mapping array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_groups layout that the code reads.
 */
public abstract class LayoutEmptyGroupsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGroupActions;

  @NonNull
  public final android.widget.TextView tvNoGroupTip;

  @NonNull
  public final android.widget.TextView tvBindGroup;

  @NonNull
  public final android.widget.TextView tvBuyGroup;

  @NonNull
  public final android.widget.TextView tvExchangeCode;

  /**
   * Parameters are positional; swapping two TextViews would still compile but would bind the wrong
   * view to a field.
   */
  protected LayoutEmptyGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGroupActions,
      android.widget.TextView tvNoGroupTip,
      android.widget.TextView tvBindGroup,
      android.widget.TextView tvBuyGroup,
      android.widget.TextView tvExchangeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupActions = llGroupActions;
    this.tvNoGroupTip = tvNoGroupTip;
    this.tvBindGroup = tvBindGroup;
    this.tvBuyGroup = tvBuyGroup;
    this.tvExchangeCode = tvExchangeCode;
  }
}
