/*
 * Exposes six views of the fragment_navi layout: two plain Views, a NestedScrollView, two
 * RecyclerViews and a TextView. A subclass passes them in after locating them, and the constructor
 * stores each in a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_navi layout that the code reads.
 */
public abstract class FragmentNaviBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View delete;

  @NonNull
  public final android.view.View fab;

  @NonNull
  public final androidx.core.widget.NestedScrollView nslView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApps;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDdnsto;

  @NonNull
  public final android.widget.TextView tvAppManage;

  /**
   * rvApps and rvDdnsto share a type and are adjacent, as are delete and fab; swapping either pair
   * in a call still compiles but binds the wrong view.
   */
  protected FragmentNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View delete,
      android.view.View fab,
      androidx.core.widget.NestedScrollView nslView,
      androidx.recyclerview.widget.RecyclerView rvApps,
      androidx.recyclerview.widget.RecyclerView rvDdnsto,
      android.widget.TextView tvAppManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fab = fab;
    this.nslView = nslView;
    this.rvApps = rvApps;
    this.rvDdnsto = rvDdnsto;
    this.tvAppManage = tvAppManage;
  }
}
