/*
 * Abstract binding for the add-storage layout, holding an included title binding and a select-path
 * View, both assigned once in the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_add_storage layout that the code reads.
 */
public abstract class ActivityAddStorageBinding extends ViewDataBinding {
  /**
   * A nested child binding; its views are reached through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View viewSelectPath;

  protected ActivityAddStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.view.View viewSelectPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.viewSelectPath = viewSelectPath;
  }
}
