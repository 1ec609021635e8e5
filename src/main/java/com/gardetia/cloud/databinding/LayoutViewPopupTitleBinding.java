/*
 * Holds the single title TextView of a popup header as a public final field. The protected
 * constructor assigns it once, after the base class has received the binding component, root and
 * field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_popup_title layout that the code reads.
 */
public abstract class LayoutViewPopupTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutViewPopupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
