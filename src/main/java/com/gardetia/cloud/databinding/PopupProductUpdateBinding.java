/*
 * Exposes a product-update popup's button, RecyclerView and two text views as final fields,
 * assigned once by a subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_product_update layout that the code reads.
 */
public abstract class PopupProductUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvFunction;

  /**
   * tvDetail and tvFunction share a type, so a subclass must pass the views in this order or the
   * two text fields are swapped without a compile error.
   */
  protected PopupProductUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      android.widget.TextView tvDetail,
      android.widget.TextView tvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvProduct = rvProduct;
    this.tvDetail = tvDetail;
    this.tvFunction = tvFunction;
  }
}
