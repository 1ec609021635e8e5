/*
 * Exposes the two lists of the second photo filter popup, one for type and one for vision, as
 * final fields that the subclass fills from the inflated tree.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_photo_fs_filter2 layout that the code reads.
 */
public abstract class PopupPhotoFsFilter2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVision;

  /**
   * rvType comes from slot 1 and rvVision from slot 2 in the subclass.
   */
  protected PopupPhotoFsFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvType,
      androidx.recyclerview.widget.RecyclerView rvVision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
    this.rvVision = rvVision;
  }
}
