/*
 * Declares the typed view references for the layout_view_title_value layout as public final
 * fields. A concrete subclass locates each view and passes it to the protected constructor, which
 * sets every field once; callers then read the fields directly and the class keeps no other state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_title_value layout that the code reads.
 */
public abstract class LayoutViewTitleValueBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeTextView a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.view.View g;

  /**
   * Arguments arrive in the same order as the fields, and the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutViewTitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeTextView a,
      android.view.View b,
      android.view.View c,
      android.widget.TextView e,
      android.widget.TextView f,
      android.view.View g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
