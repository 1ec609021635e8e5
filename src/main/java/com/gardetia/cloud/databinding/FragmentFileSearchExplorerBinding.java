/*
 * Exposes the file search screen's views as final fields: an index search area with action, hint
 * and time texts, a filter view, a refresh container and a result list. The constructor sets each
 * one once from views a subclass has already located, so callers read them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_file_search_explorer layout that the code reads.
 */
public abstract class FragmentFileSearchExplorerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutIndexSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvIndexAction;

  @NonNull
  public final android.widget.TextView tvIndexHint;

  @NonNull
  public final android.widget.TextView tvIndexTime;

  @NonNull
  public final android.view.View viewFilter;

  /**
   * Views must arrive in slot order 1 to 7 as the subclass casts them; the three TextViews share a
   * type, so a mix-up there would still compile.
   */
  protected FragmentFileSearchExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View layoutIndexSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvIndexAction,
      android.widget.TextView tvIndexHint,
      android.widget.TextView tvIndexTime,
      android.view.View viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndexSearch = layoutIndexSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIndexAction = tvIndexAction;
    this.tvIndexHint = tvIndexHint;
    this.tvIndexTime = tvIndexTime;
    this.viewFilter = viewFilter;
  }
}
