/*
 * Typed holder for four views of fragment_shared_device_layout: two Buttons and two RecyclerViews.
 * The protected constructor hands the root and observed-field count to ViewDataBinding, then
 * stores each view in a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_shared_device_layout layout that the code reads.
 */
public abstract class FragmentSharedDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddShare;

  @NonNull
  public final android.widget.Button btnDirectorySetting;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMembers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWaiting;

  /**
   * Both button parameters and both list parameters share a type, so order alone decides which
   * field gets which view.
   */
  protected FragmentSharedDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddShare,
      android.widget.Button btnDirectorySetting,
      androidx.recyclerview.widget.RecyclerView rvMembers,
      androidx.recyclerview.widget.RecyclerView rvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShare = btnAddShare;
    this.btnDirectorySetting = btnDirectorySetting;
    this.rvMembers = rvMembers;
    this.rvWaiting = rvWaiting;
  }
}
