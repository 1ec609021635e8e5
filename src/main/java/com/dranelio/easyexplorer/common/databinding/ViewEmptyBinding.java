/*
 * Abstract data-binding holder for an empty-state layout: each view found in the inflated root is
 * handed to the constructor and kept in a final field for direct access.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the view_empty layout that the code reads.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmpty;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvRef;

  @NonNull
  public final android.view.View viewBottom;

  @NonNull
  public final android.view.View viewMid;

  /**
   * The parameters share types pairwise (two TextViews, two plain Views), so a concrete binding
   * that swapped tvMsg and tvRef, or viewBottom and viewMid, would still compile.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgEmpty,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvMsg,
      android.widget.TextView tvRef,
      android.view.View viewBottom,
      android.view.View viewMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.rootLayout = rootLayout;
    this.tvMsg = tvMsg;
    this.tvRef = tvRef;
    this.viewBottom = viewBottom;
    this.viewMid = viewMid;
  }
}
