/*
 * Base binding for the activity_media layout, holding the included title binding, a search row, a
 * RecyclerView and a filter label as public final fields. The subclass resolves the views from the
 * inflated tree and passes them in, and each field is assigned once here and never replaced.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_media layout that the code reads.
 */
public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvFilterMedia;

  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llSearch,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvFilterMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llSearch = llSearch;
    this.rvLayout = rvLayout;
    this.tvFilterMedia = tvFilterMedia;
  }
}
