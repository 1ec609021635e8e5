/*
 * Abstract base for the root-list popup binding, exposing its one RecyclerView as a final field
 * that the constructor fills after passing the local field count to ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupRootListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopupRootListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
