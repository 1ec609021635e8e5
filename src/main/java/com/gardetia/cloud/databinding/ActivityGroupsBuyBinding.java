/*
 * Collects twelve views from the activity_groups_buy layout (one button, two LinearLayouts, one
 * RecyclerView and eight TextViews) plus the included title binding. All of these fields are final
 * and non-null. They are set once in the constructor, after it forwards its first three arguments
 * to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_groups_buy layout that the code reads.
 */
public abstract class ActivityGroupsBuyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBuyNew;

  /**
   * This is the only field whose type is a binding object rather than a View.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.LinearLayout llPriceDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvDueDays;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceDetailClose;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  /**
   * Thirteen parameters follow the alphabetical order of field names. The subclass fills them from
   * slots 1 to 13 of its bindings array, but not in slot order, because the title in slot 1 comes
   * second.
   */
  protected ActivityGroupsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBuyNew,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llPrice,
      android.widget.LinearLayout llPriceDetail,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvDetail,
      android.widget.TextView tvDiscount,
      android.widget.TextView tvDueDays,
      android.widget.TextView tvOriginPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPriceDetailClose,
      android.widget.TextView tvProductName,
      android.widget.TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNew = btnBuyNew;
    this.includeTitle = includeTitle;
    this.llPrice = llPrice;
    this.llPriceDetail = llPriceDetail;
    this.rvLayout = rvLayout;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvDueDays = tvDueDays;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDetailClose = tvPriceDetailClose;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }
}
