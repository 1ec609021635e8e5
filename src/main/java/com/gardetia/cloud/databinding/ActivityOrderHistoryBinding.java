/*
 * Base binding for the activity_order_history layout, exposing the included title binding and a
 * RecyclerView as public final fields that the subclass assigns once at construction.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_order_history layout that the code reads.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  /**
   * A binding of its own for include_title rather than a view, with separate dirty state.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvLayout = rvLayout;
  }
}
