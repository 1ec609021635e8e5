/*
 * Exposes a product-renewal popup's button, RecyclerView and six text views as final fields, which
 * a subclass constructor fills once with views it has already looked up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_product_renew layout that the code reads.
 */
public abstract class PopupProductRenewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvDueDate;

  @NonNull
  public final android.widget.TextView tvFunction;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRenewDueDate;

  /**
   * The six TextView parameters share one type, so the compiler cannot catch a misordered call;
   * the subclass must pass them as description, detail, due date, function, price and renew due
   * date.
   */
  protected PopupProductRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      android.widget.TextView tvDescription,
      android.widget.TextView tvDetail,
      android.widget.TextView tvDueDate,
      android.widget.TextView tvFunction,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRenewDueDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvProduct = rvProduct;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvDueDate = tvDueDate;
    this.tvFunction = tvFunction;
    this.tvPrice = tvPrice;
    this.tvRenewDueDate = tvRenewDueDate;
  }
}
