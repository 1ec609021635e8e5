/*
 * Declares the single RecyclerView of activity_remote_list as a public final field, set once by
 * the subclass constructor from bindings slot 1.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_remote_list layout that the code reads.
 */
public abstract class ActivityRemoteListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes 0 local fields, because nothing here is observed.
   */
  protected ActivityRemoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
