/*
 * Exposes the single RecyclerView of the fragment_added_app layout as rvLayout, set once by the
 * protected constructor. This class sets no adapter or layout manager on it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_added_app layout that the code reads.
 */
public abstract class FragmentAddedAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  protected FragmentAddedAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
  }
}
