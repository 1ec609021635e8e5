/*
 * Holds final references to the views of a card layout: a MaterialCardView container, a
 * RecyclerView, a ShapeTextView, two TextViews and a placeholder View. The constructor passes
 * component, root and local field count up to ViewDataBinding and assigns each view once, so every
 * view must exist when the subclass builds it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final ShapeTextView addDeviceText;

  @NonNull
  public final TextView deviceAllText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final View placeholderView;

  /**
   * Parameters bind by position, so a subclass that swapped the two TextViews would still compile
   * yet mix up deviceAllText and deviceCountText.
   */
  protected LayoutHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView deviceRecyclerView, ShapeTextView addDeviceText,
      TextView deviceAllText, TextView deviceCountText, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.addDeviceText = addDeviceText;
    this.deviceAllText = deviceAllText;
    this.deviceCountText = deviceCountText;
    this.placeholderView = placeholderView;
  }
}
