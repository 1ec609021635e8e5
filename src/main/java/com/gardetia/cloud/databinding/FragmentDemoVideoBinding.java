/*
 * Exposes the video screen's refresh container and the list inside it as final fields. The
 * constructor fills them once with views a subclass has already located, and callers then read the
 * fields rather than searching by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_demo_video layout that the code reads.
 */
public abstract class FragmentDemoVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  /**
   * The two views must be passed in field order, refresh container before list.
   */
  protected FragmentDemoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }
}
