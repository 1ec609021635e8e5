/*
 * Exposes the close image, buy label and device-products text of the package popup. The subclass
 * pulls them out of the inflated tree and passes them in, and the final fields never change after
 * that.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_package layout that the code reads.
 */
public abstract class PopupPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvDeviceProducts;

  /**
   * Arguments arrive in slot order 1, 2, 3 from the subclass.
   */
  protected PopupPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvBuy,
      android.widget.TextView tvDeviceProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
    this.tvDeviceProducts = tvDeviceProducts;
  }
}
