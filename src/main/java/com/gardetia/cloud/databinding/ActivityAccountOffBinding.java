/*
 * Abstract binding for the account-off layout, holding an included title binding, a LinearLayout
 * and three TextViews. A subclass hands each reference to the constructor, which stores it in a
 * final field once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_account_off layout that the code reads.
 */
public abstract class ActivityAccountOffBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; the title's own views are reached through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOff;

  /**
   * Every argument is positional, and three of them are TextViews, so swapping them here without
   * updating the caller would quietly mix those fields up.
   */
  protected ActivityAccountOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvPhone,
      android.widget.TextView tvCancel,
      android.widget.TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.tvPhone = tvPhone;
    this.tvCancel = tvCancel;
    this.tvOff = tvOff;
  }
}
