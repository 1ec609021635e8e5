/*
 * Keeps no view of its own beyond the root that ViewDataBinding already holds, and offers no
 * inflate; the constructor only forwards its arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the widget_title_bar layout that the code reads.
 */
public abstract class WidgetTitleBarBinding extends ViewDataBinding {
  protected WidgetTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
