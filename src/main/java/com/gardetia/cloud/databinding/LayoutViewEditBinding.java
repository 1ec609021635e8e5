/*
 * Holds five views of an editable row as public final fields, an EditText, a TextView and three
 * plain Views, so callers can reach them without looking up ids. A subclass maps the views from
 * the inflated tree and passes them to the protected constructor. That constructor hands the
 * binding component, root and local field count to ViewDataBinding first, then stores each view
 * once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_edit layout that the code reads.
 */
public abstract class LayoutViewEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.view.View layoutRoot;

  @NonNull
  public final android.view.View requiredMark;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewLine;

  protected LayoutViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.view.View layoutRoot,
      android.view.View requiredMark,
      android.widget.TextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutRoot = layoutRoot;
    this.requiredMark = requiredMark;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }
}
