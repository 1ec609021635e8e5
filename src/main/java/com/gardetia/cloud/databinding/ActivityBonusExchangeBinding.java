/*
 * Abstract holder for the bonus exchange screen: the protected constructor receives the included
 * title binding, a RecyclerView and a Material TabLayout from the subclass and keeps them as
 * public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_bonus_exchange layout that the code reads.
 */
public abstract class ActivityBonusExchangeBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The parameter order matches the subclass, which passes slots 1, 2 and 3.
   */
  protected ActivityBonusExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvLayout = rvLayout;
    this.tabLayout = tabLayout;
  }
}
