/*
 * Gives screen code direct final references to the path TextView, content FrameLayout and confirm
 * Button of the activity_select_folder layout. A subclass constructor supplies the views once, and
 * they never change afterward.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_select_folder layout that the code reads.
 */
public abstract class ActivitySelectFolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPath;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.Button btnConfirm;

  protected ActivitySelectFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPath,
      android.widget.FrameLayout flContent,
      android.widget.Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPath = tvPath;
    this.flContent = flContent;
    this.btnConfirm = btnConfirm;
  }
}
