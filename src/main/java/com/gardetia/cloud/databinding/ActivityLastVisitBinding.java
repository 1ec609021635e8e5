/*
 * Exposes the views of a layout built from a TabLayout with three TabItems, a ViewPager2, a
 * LinearLayout holding a TextView and a RecyclerView, and an included title layout. The title is
 * held as its own nested binding rather than as a view, so its views are reached through that
 * binding's fields. ActivityLastVisitBindingImpl finds every view and passes all of them to the
 * constructor in a single call.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLastVisitBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout. The subclass registers it as a child, so its change
   * notices reach this binding.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final TabItem tabApps;

  @NonNull
  public final TabItem tabFolders;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabPaths;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final ViewPager2 vpLayout;

  protected ActivityLastVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding title, LinearLayout llLast, RecyclerView rvLast, TabItem tabApps,
      TabItem tabFolders, TabLayout tabLayout, TabItem tabPaths, TextView tvClear,
      ViewPager2 vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.llLast = llLast;
    this.rvLast = rvLast;
    this.tabApps = tabApps;
    this.tabFolders = tabFolders;
    this.tabLayout = tabLayout;
    this.tabPaths = tabPaths;
    this.tvClear = tvClear;
    this.vpLayout = vpLayout;
  }
}
