/*
 * Holds final references to the views of a card layout: a MaterialCardView container, a
 * RecyclerView, two TextViews, a ShapeTextView and a placeholder View. ViewDataBinding receives
 * component, root and local field count first, then each view is stored once, so the fields never
 * change after construction.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeDirBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView dirRecyclerView;

  @NonNull
  public final TextView dirAllText;

  @NonNull
  public final ShapeTextView dirManageText;

  @NonNull
  public final TextView selectDeviceText;

  @NonNull
  public final View placeholderView;

  /**
   * Views are matched to fields by position only; the caller must keep the order of this parameter
   * list.
   */
  protected LayoutHomeDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView dirRecyclerView, TextView dirAllText,
      ShapeTextView dirManageText, TextView selectDeviceText, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dirRecyclerView = dirRecyclerView;
    this.dirAllText = dirAllText;
    this.dirManageText = dirManageText;
    this.selectDeviceText = selectDeviceText;
    this.placeholderView = placeholderView;
  }
}
