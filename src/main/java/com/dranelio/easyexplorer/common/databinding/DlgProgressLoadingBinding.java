/*
 * Abstract binding for the loading dialog that holds its animated image and two text views as
 * public final fields, each set once from the subclass constructor.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.AnimImageView;

public abstract class DlgProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AnimImageView ivLoading;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTips;

  protected DlgProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView ivLoading, TextView tvMsg, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvMsg = tvMsg;
    this.tvTips = tvTips;
  }
}
