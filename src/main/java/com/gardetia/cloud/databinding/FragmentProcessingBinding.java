/*
 * Abstract base binding that exposes a list and the refresh layout around it as public final
 * fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores both views as passed. _localFieldCount goes to ViewDataBinding, and
   * FragmentProcessingBindingImpl passes 0.
   */
  protected FragmentProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.refreshLayout = refreshLayout;
  }
}
