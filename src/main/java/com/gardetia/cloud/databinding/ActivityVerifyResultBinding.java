/*
 * Abstract base for activity_verify_result that exposes two buttons, the included title binding
 * and a tip TextView as final fields, each set once from the subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_verify_result layout that the code reads.
 */
public abstract class ActivityVerifyResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView tipTv;

  /**
   * Takes the arguments in field order, which differs from the layout's slot order: the include
   * comes third here but sits in slot 1.
   */
  protected ActivityVerifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBack,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.includeTitle = includeTitle;
    this.tipTv = tipTv;
  }
}
