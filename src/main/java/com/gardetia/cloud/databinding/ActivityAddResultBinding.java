/*
 * Holds typed references to a ShapeButton and an included title binding, set once by the
 * constructor that subclasses call with views from the mapped slot array.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityAddResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  protected ActivityAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includeTitle = includeTitle;
  }
}
