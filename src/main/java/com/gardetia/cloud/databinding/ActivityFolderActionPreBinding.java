/*
 * Exposes a single RecyclerView from the layout as the field a, which the constructor stores after
 * forwarding its first three arguments to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_folder_action_pre layout that the code reads.
 */
public abstract class ActivityFolderActionPreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView a;

  protected ActivityFolderActionPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
