/*
 * Declares the binding base for the activity_product_free layout. It exposes a redeem-code input,
 * a closable tips area, a list, redeem and buy-package buttons, a click-blocking view and the
 * nested binding of an included title.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_product_free layout that the code reads.
 */
public abstract class ActivityProductFreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etRedeemCode;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivCloseTips;

  /**
   * layoutTips and viewClickBlocker are typed as a plain View, so without a cast only View methods
   * such as visibility and listeners are available.
   */
  @NonNull
  public final android.view.View layoutTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvBuyPackage;

  @NonNull
  public final android.widget.TextView tvRedeem;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.view.View viewClickBlocker;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * maps them from.
   */
  protected ActivityProductFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etRedeemCode,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.ImageView ivCloseTips,
      android.view.View layoutTips,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvBuyPackage,
      android.widget.TextView tvRedeem,
      android.widget.TextView tvTips,
      android.view.View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRedeemCode = etRedeemCode;
    this.includeTitle = includeTitle;
    this.ivCloseTips = ivCloseTips;
    this.layoutTips = layoutTips;
    this.recyclerView = recyclerView;
    this.tvBuyPackage = tvBuyPackage;
    this.tvRedeem = tvRedeem;
    this.tvTips = tvTips;
    this.viewClickBlocker = viewClickBlocker;
  }
}
