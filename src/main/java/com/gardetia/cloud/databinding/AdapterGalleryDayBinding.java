/*
 * Base data binding for a day layout in the gallery. It holds a grid container, an included list
 * layout kept as its own binding, and a shape-styled text button. A generated subclass sets the
 * three fields once through the constructor, and callers reach the list's views through
 * includeList.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class AdapterGalleryDayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout includeGrid;

  @NonNull
  public final AdapterGalleryIncludeListBinding includeList;

  @NonNull
  public final ShapeTextView tvMulti;

  protected AdapterGalleryDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout includeGrid, AdapterGalleryIncludeListBinding includeList,
      ShapeTextView tvMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGrid = includeGrid;
    this.includeList = includeList;
    this.tvMulti = tvMulti;
  }
}
