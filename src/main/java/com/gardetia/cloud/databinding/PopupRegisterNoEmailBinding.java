/*
 * Exposes the close image, content LinearLayout and six text views of a popup for registering
 * without an email as final fields, set once by a subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_register_no_email layout that the code reads.
 */
public abstract class PopupRegisterNoEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvDeleteOut;

  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Six TextView parameters share a type, so the compiler cannot catch a misordered call; they
   * must arrive as agree, cancel, continue, delete-out, disagree and tips.
   */
  protected PopupRegisterNoEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvAgree,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue,
      android.widget.TextView tvDeleteOut,
      android.widget.TextView tvDisagree,
      android.widget.TextView tvTips) {
    // super runs first, so these final fields are still unset while the base constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvDeleteOut = tvDeleteOut;
    this.tvDisagree = tvDisagree;
    this.tvTips = tvTips;
  }
}
