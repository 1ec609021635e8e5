/*
 * Exposes the file list layout's views as public final fields: a header text view, a frame
 * container, a bottom bar with a target path label, and new-folder and confirm buttons. A subclass
 * constructor fills them once from the located views. Callers read them directly instead of
 * searching by id, and rebinding belongs to the subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_file_list layout that the code reads.
 */
public abstract class ActivityFileListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerView;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTargetPath;

  @NonNull
  public final android.widget.Button btnNewFolder;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * Each argument is stored unchanged in the field of the same name, and the fields stay fixed
   * afterwards.
   */
  protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerView,
      android.widget.FrameLayout flContainer,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTargetPath,
      android.widget.Button btnNewFolder,
      android.widget.Button btnConfirm) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.flContainer = flContainer;
    this.llBottom = llBottom;
    this.tvTargetPath = tvTargetPath;
    this.btnNewFolder = btnNewFolder;
    this.btnConfirm = btnConfirm;
  }
}
