/*
 * Holds the popup_common_list views as public final fields: a tip container with its text view, a
 * RecyclerView and a cancel text view. The protected constructor assigns each once from views a
 * concrete subclass located. Callers read them directly, and the class holds no other state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_common_list layout that the code reads.
 */
public abstract class PopupCommonListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvTip;

  protected PopupCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTip,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvCancel,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }
}
