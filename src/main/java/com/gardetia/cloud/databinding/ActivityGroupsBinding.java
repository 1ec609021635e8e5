/*
 * Gives direct, non-null access to the buy button, the bottom bar, the RecyclerView and the
 * included title binding of the activity_groups layout. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the four references unchanged.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_groups layout that the code reads.
 */
public abstract class ActivityGroupsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBuyNew;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  /**
   * The parameters are in alphabetical order of field name, not in layout slot order, so callers
   * must match that order exactly.
   */
  protected ActivityGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBuyNew,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llBottom,
      androidx.recyclerview.widget.RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNew = btnBuyNew;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.rvLayout = rvLayout;
  }
}
