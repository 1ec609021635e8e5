/*
 * Holds the toolbar layout's root title bar, typed as CommonTitleBar, in the public final field
 * toolbar. The constructor sets it after the base ViewDataBinding constructor, which receives the
 * root view and the local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar toolbar;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
