/*
 * Binding type for the adapter_home_common layout, exposing an ImageView and a TextView as public
 * final fields that callers use directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_common layout that the code reads.
 */
public abstract class AdapterHomeCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvFolderName;

  /**
   * Argument order matches the subclass's casts of bindings[1] and bindings[2].
   */
  protected AdapterHomeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvFolderName = tvFolderName;
  }
}
