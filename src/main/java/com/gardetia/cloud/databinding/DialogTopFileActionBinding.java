/*
 * Exposes four views of the dialog_top_file_action layout as public final fields, set once in the
 * protected constructor. cancel is a plain View and ivBack an ImageView. selectAll and
 * selectedFileCount are TextViews, so their text can be set without a cast.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog_top_file_action layout that the code reads.
 */
public abstract class DialogTopFileActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView selectAll;

  @NonNull
  public final android.widget.TextView selectedFileCount;

  protected DialogTopFileActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancel,
      android.widget.ImageView ivBack,
      android.widget.TextView selectAll,
      android.widget.TextView selectedFileCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivBack = ivBack;
    this.selectAll = selectAll;
    this.selectedFileCount = selectedFileCount;
  }
}
