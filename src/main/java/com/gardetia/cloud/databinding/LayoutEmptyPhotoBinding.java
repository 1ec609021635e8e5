/*
 * Exposes four views of the empty photo layout: a LinearLayout named llRoot, a permission
 * LinearLayout, a message TextView and a request Button. The constructor stores each once, in
 * parameter order, as a final field for callers to read.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_photo layout that the code reads.
 */
public abstract class LayoutEmptyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.LinearLayout llPhotoPermission;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.Button btnRequest;

  /**
   * Arguments are positional, so callers must pass the views in exactly this order; a swapped pair
   * of LinearLayouts would still compile.
   */
  protected LayoutEmptyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot, android.widget.LinearLayout llPhotoPermission,
      android.widget.TextView tvMsg, android.widget.Button btnRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llPhotoPermission = llPhotoPermission;
    this.tvMsg = tvMsg;
    this.btnRequest = btnRequest;
  }
}
