/*
 * Holds the popup_aria2_config close icon and its cancel and confirm text views as public final
 * fields. A concrete subclass finds the views and passes them to the protected constructor, which
 * sets each field once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_aria2_config layout that the code reads.
 */
public abstract class PopupAria2ConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Order matches slots 1 to 3 in the subclass.
   */
  protected PopupAria2ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
