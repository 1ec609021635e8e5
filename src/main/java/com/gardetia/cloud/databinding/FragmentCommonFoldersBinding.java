/*
 * Exposes three views of the fragment_common_folders layout as public final fields, set once by
 * the protected constructor. delete is a plain View, ivLastClear an ImageView and rvLast a
 * RecyclerView, and this class sets no adapter on the RecyclerView.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_common_folders layout that the code reads.
 */
public abstract class FragmentCommonFoldersBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View delete;

  @NonNull
  public final android.widget.ImageView ivLastClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLast;

  protected FragmentCommonFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View delete,
      android.widget.ImageView ivLastClear,
      androidx.recyclerview.widget.RecyclerView rvLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivLastClear = ivLastClear;
    this.rvLast = rvLast;
  }
}
