/*
 * Holds seven views of a step row as public final fields: two ImageViews, four TextViews and a
 * plain View. The protected constructor stores each one after handing the binding component, root
 * and local field count to ViewDataBinding. Because the fields are final and set only there, they
 * cannot be swapped for other views later; callers can only change the views they point to.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_step layout that the code reads.
 */
public abstract class LayoutViewStepBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvLinkType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  public final android.view.View viewLine;

  protected LayoutViewStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvHint,
      android.widget.TextView tvLinkType,
      android.widget.TextView tvTitle,
      android.widget.TextView tvValue,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvHint = tvHint;
    this.tvLinkType = tvLinkType;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }
}
