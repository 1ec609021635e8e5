/*
 * Abstract holder for a sync setup screen: a next button, a skip TextView, a RecyclerView and a
 * nested IncludeTitleBinding for an included title layout. The fields are final and assigned once,
 * so callers use them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_sync_app layout that the code reads.
 */
public abstract class ActivitySyncAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvSkip;

  /**
   * Each argument is stored as passed, and the subclass decides which array slot feeds it.
   */
  protected ActivitySyncAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
    this.rvLayout = rvLayout;
    this.tvSkip = tvSkip;
  }
}
