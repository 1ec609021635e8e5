/*
 * Exposes the views of the file explorer screen that callers work with. These are a top bar, a
 * search bar, two separate lists, a refresh container, and a bottom action bar with text actions
 * for select all, delete, clear all and cancel favorites, plus two divider views. Each reference
 * is final and assigned once by the constructor, in the order the subclass supplies them after
 * locating the views in the inflated tree.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_file_explorer layout that the code reads.
 */
public abstract class FragmentFileExplorerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomActionBar;

  @NonNull
  public final android.view.View layoutAction;

  /**
   * Typed as LinearLayout rather than a plain View, so the mapped view for this id has to be a
   * LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llSearchBar;

  /**
   * A second list, kept apart from recyclerView below; each one comes from its own id and slot.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.TextView tvCancelFavorites;

  @NonNull
  public final android.widget.TextView tvClearAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.view.View viewClearLine;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Parameter order has to match the slot order the subclass casts, 1 through 13; swapping two
   * views of the same type would compile but wire the wrong view.
   */
  protected FragmentFileExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomActionBar,
      android.view.View layoutAction,
      android.widget.LinearLayout llSearchBar,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.view.View topBar,
      android.widget.TextView tvCancelFavorites,
      android.widget.TextView tvClearAll,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSelectAll,
      android.view.View viewClearLine,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionBar = bottomActionBar;
    this.layoutAction = layoutAction;
    this.llSearchBar = llSearchBar;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.tvCancelFavorites = tvCancelFavorites;
    this.tvClearAll = tvClearAll;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.viewClearLine = viewClearLine;
    this.viewLine = viewLine;
  }
}
