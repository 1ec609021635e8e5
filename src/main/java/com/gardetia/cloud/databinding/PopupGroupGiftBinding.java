/*
 * Gives typed access to three TextViews of a popup layout. A subclass supplies the views it found,
 * and the protected constructor stores them in final fields after the base ViewDataBinding is set
 * up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_gift layout that the code reads.
 */
public abstract class PopupGroupGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGroupDate;

  /**
   * The three TextViews must be passed in field order, because the subclass passes them
   * positionally from binding slots 1 to 3.
   */
  protected PopupGroupGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvGroupDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGroupDate = tvGroupDate;
  }
}
