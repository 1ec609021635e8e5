/*
 * Gives callers direct access to the CommonTitleBar of one inflated layout through field a, which
 * the constructor sets once and which is never reassigned.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the include_title_bar layout that the code reads.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar a;

  /**
   * Stores the single view handed over by the subclass.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }
}
