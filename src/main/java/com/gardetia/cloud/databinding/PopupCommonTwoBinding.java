/*
 * Holds the popup_common_two views as public final fields: an image view and its container, an
 * extra container, and cancel, confirm, tip and title text views. A concrete subclass locates each
 * view and passes it to the protected constructor, which assigns every field once; callers read
 * them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_common_two layout that the code reads.
 */
public abstract class PopupCommonTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.LinearLayout llExtra;

  @NonNull
  public final android.widget.LinearLayout llImage;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The seven arguments follow the order of slots 1 to 7 in the subclass, which is alphabetical by
   * field name.
   */
  protected PopupCommonTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.LinearLayout llExtra,
      android.widget.LinearLayout llImage,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llExtra = llExtra;
    this.llImage = llImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
}
