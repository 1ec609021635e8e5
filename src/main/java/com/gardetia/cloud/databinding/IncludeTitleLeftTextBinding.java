/*
 * Keeps the CommonTitleBar of the left-text title layout in the public final titleBar field. The
 * constructor assigns it after the base ViewDataBinding constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;

public abstract class IncludeTitleLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  protected IncludeTitleLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
