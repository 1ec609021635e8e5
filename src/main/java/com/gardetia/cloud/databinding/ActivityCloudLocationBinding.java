/*
 * Declares the cloud-location screen's view references as public final fields. A subclass sets
 * them once through the protected constructor, and the class holds no other state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_cloud_location layout that the code reads.
 */
public abstract class ActivityCloudLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View layoutContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvAddLocation;

  /**
   * Only assigns fields. The subclass passes slot 2 first and slot 1 second, matching this
   * parameter order.
   */
  protected ActivityCloudLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.view.View layoutContent,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvAddLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.layoutContent = layoutContent;
    this.rvLayout = rvLayout;
    this.tvAddLocation = tvAddLocation;
  }
}
