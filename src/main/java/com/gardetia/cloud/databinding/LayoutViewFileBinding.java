/*
 * Holds the single TextView of a file row as a public final field. The protected constructor sets
 * it once, after ViewDataBinding has taken the binding component, root and field count, so callers
 * can fill it without an id lookup.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_file layout that the code reads.
 */
public abstract class LayoutViewFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFileName;

  protected LayoutViewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileName = tvFileName;
  }
}
