/*
 * Holds five views of a subtitle row, one ImageView, three TextViews and a plain View, as public
 * final fields. The protected constructor first passes the binding component, root and local field
 * count to ViewDataBinding, as Java requires, then stores each view once. Callers can then set
 * text or images on the views directly, without looking them up by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_sub_title layout that the code reads.
 */
public abstract class LayoutViewSubTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  public final android.view.View viewLine;

  protected LayoutViewSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvValue,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }
}
