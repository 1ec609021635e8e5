/*
 * Holds final references to the views of a card layout: a MaterialCardView container, a
 * RecyclerView, two TextViews, a ShapeTextView and a placeholder View. The constructor passes
 * component, root and local field count to ViewDataBinding, then stores each view once, so a
 * subclass must supply all of them at construction.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final TextView appAllText;

  @NonNull
  public final ShapeTextView appManageText;

  @NonNull
  public final TextView selectDeviceText;

  @NonNull
  public final View placeholderView;

  protected LayoutHomeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView appRecyclerView, TextView appAllText,
      ShapeTextView appManageText, TextView selectDeviceText, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.appRecyclerView = appRecyclerView;
    this.appAllText = appAllText;
    this.appManageText = appManageText;
    this.selectDeviceText = selectDeviceText;
    this.placeholderView = placeholderView;
  }
}
