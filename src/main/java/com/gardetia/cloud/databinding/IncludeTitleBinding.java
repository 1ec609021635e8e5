/*
 * Holds the one CommonTitleBar of a title layout in a public final field. The constructor sets
 * that field right after the base ViewDataBinding is built from the root view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar toolbar;

  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
