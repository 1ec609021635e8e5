/*
 * Binding type for the adapter_home_more layout, exposing one ImageView and one TextView as public
 * final fields for direct use.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_more layout that the code reads.
 */
public abstract class AdapterHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvMoreName;

  /**
   * Takes the views cast from bindings[1] and bindings[2], in that order.
   */
  protected AdapterHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      android.widget.TextView tvMoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvMoreName = tvMoreName;
  }
}
