/*
 * Abstract binding for the spinner dialog that exposes its FrameLayout root and message text view
 * as public final fields, both set by the subclass constructor.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DlgSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvMsg;

  protected DlgSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvMsg = tvMsg;
  }
}
