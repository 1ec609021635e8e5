/*
 * Holds five views of a selection row as public final fields: two TextViews and three plain Views.
 * Unlike the edit row, its content view is a TextView rather than an EditText. The protected
 * constructor stores each view once, after ViewDataBinding is set up, so callers read them
 * directly instead of looking up ids.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_select layout that the code reads.
 */
public abstract class LayoutViewSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutRoot;

  @NonNull
  public final android.view.View requiredMark;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewLine;

  protected LayoutViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View layoutRoot,
      android.view.View requiredMark,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.requiredMark = requiredMark;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }
}
