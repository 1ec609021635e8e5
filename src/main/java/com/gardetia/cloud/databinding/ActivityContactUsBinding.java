/*
 * Declares the contact-us screen's view references as public final fields. A subclass fills them
 * once through the protected constructor, and the class runs no logic of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_contact_us layout that the code reads.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * This is a ShapeButton from com.allen.library rather than the platform Button.
   */
  @NonNull
  public final com.allen.library.shape.ShapeButton btnConfirm;

  @NonNull
  public final android.widget.TextView btnContact;

  /**
   * This is an included layout's binding, not a view; it is named without a package because it is
   * in the same package.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llContact;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvQrCodeTip;

  @NonNull
  public final android.widget.TextView tvVipCover;

  /**
   * Only stores references; arguments must arrive in this parameter order, and the local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeButton btnConfirm,
      android.widget.TextView btnContact,
      IncludeTitleBinding includeTitle,
      android.widget.ImageView ivQrCode,
      com.allen.library.shape.ShapeLinearLayout llContact,
      android.widget.TextView tvOther,
      android.widget.TextView tvQrCodeTip,
      android.widget.TextView tvVipCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.includeTitle = includeTitle;
    this.ivQrCode = ivQrCode;
    this.llContact = llContact;
    this.tvOther = tvOther;
    this.tvQrCodeTip = tvQrCodeTip;
    this.tvVipCover = tvVipCover;
  }
}
