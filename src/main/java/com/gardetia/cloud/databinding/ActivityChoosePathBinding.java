/*
 * Abstract holder for the choose path screen. A subclass passes in the confirm Button, the
 * included title binding, a RecyclerView and the target path TextView, and the protected
 * constructor stores them as public final fields for callers to use directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_choose_path layout that the code reads.
 */
public abstract class ActivityChoosePathBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * A binding for an included layout rather than a View, so its contents are reached through this
   * object.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTargetPath;

  protected ActivityChoosePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTargetPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvTargetPath = tvTargetPath;
  }
}
