/*
 * Holds the popup_announcements RecyclerView and confirm text view as public final fields. The
 * protected constructor assigns both once from views a concrete subclass located, and callers read
 * them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_announcements layout that the code reads.
 */
public abstract class PopupAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * rvLayout comes first, matching slot 1 in the subclass.
   */
  protected PopupAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.tvConfirm = tvConfirm;
  }
}
