/*
 * Collects the views of the activity_smiler layout that screen code reads: an included title
 * binding, a mode RadioGroup, a delete RelativeLayout, a delete TextView, a RecyclerView and a
 * cancel TextView. A subclass constructor supplies all six once as final fields. The title comes
 * as an IncludeTitleBinding, so its own views are reached through that object rather than found
 * here.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_smiler layout that the code reads.
 */
public abstract class ActivitySmilerBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.RadioGroup rgSmilerMode;

  @NonNull
  public final android.widget.RelativeLayout rlSmilerDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSmilerDelete;

  protected ActivitySmilerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.RadioGroup rgSmilerMode,
      android.widget.RelativeLayout rlSmilerDelete,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSmilerDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rgSmilerMode = rgSmilerMode;
    this.rlSmilerDelete = rlSmilerDelete;
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
    this.tvSmilerDelete = tvSmilerDelete;
  }
}
