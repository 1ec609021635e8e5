/*
 * Gives typed, ready-made access to four views of a popup layout: a RecyclerView, two TextViews
 * and a ViewDevice. A concrete subclass finds these views and passes them to the protected
 * constructor. The constructor sets up the base ViewDataBinding and then stores each view once in
 * a final field, so callers never have to look views up by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_device layout that the code reads.
 */
public abstract class PopupGroupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewSharePath;

  /**
   * The view arguments are positional and must come in the same order as the fields, because the
   * subclass fills them straight from its numbered binding slots.
   */
  protected PopupGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewSharePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewSharePath = viewSharePath;
  }
}
