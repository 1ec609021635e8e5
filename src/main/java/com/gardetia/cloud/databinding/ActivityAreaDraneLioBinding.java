/*
 * Base type exposing four parts of an inflated layout: the nested binding of an included title
 * layout, a RelativeLayout, a RecyclerView and a TextView. All four are final and are set once
 * from the subclass's mapped array, so callers can hold on to them for the life of the binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_area_link_ease layout that the code reads.
 */
public abstract class ActivityAreaDraneLioBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.RelativeLayout rlIp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvViaIp;

  protected ActivityAreaDraneLioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.RelativeLayout rlIp,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvViaIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rlIp = rlIp;
    this.rvLayout = rvLayout;
    this.tvViaIp = tvViaIp;
  }
}
