/*
 * Base data binding that pairs an included section layout, held as its own binding, with a
 * RecyclerView. A generated subclass supplies both views once through the constructor, and callers
 * reach the section's views through section.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterGalleryAllBinding extends ViewDataBinding {
  @NonNull
  public final AdapterGalleryAllSectionBinding section;

  @NonNull
  public final RecyclerView recyclerView;

  protected AdapterGalleryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterGalleryAllSectionBinding section, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.section = section;
    this.recyclerView = recyclerView;
  }
}
