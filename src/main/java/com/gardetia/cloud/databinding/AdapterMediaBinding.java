/*
 * Exposes four views of one inflated layout as public final fields, typed as the concrete widgets
 * callers use. A subclass finds the views and passes them in, and the base ViewDataBinding holds
 * the root and the binding component.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_media layout that the code reads.
 */
public abstract class AdapterMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnMore;

  @NonNull
  public final android.widget.FrameLayout flAdd;

  @NonNull
  public final com.gardetia.cloud.ui.widget.CoverView ivCovers;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  /**
   * The base constructor runs first. Each view is then stored exactly once, and the final fields
   * never change afterwards.
   */
  protected AdapterMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnMore,
      android.widget.FrameLayout flAdd,
      com.gardetia.cloud.ui.widget.CoverView ivCovers,
      android.widget.LinearLayout llInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.flAdd = flAdd;
    this.ivCovers = ivCovers;
    this.llInfo = llInfo;
  }
}
