/*
 * Gives typed access to a Button, a RecyclerView and a TextView of a popup layout. The protected
 * constructor stores the views, which a subclass has already found, in final public fields after
 * the base ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_navi_device_list layout that the code reads.
 */
public abstract class PopupNaviDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Arguments arrive in field order, Button first, because the subclass passes binding slots 1 to
   * 3 positionally.
   */
  protected PopupNaviDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
  }
}
