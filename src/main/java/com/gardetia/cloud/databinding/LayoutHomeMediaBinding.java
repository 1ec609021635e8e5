/*
 * Holds final references to the views of a card layout: a MaterialCardView container, a
 * RecyclerView, a TabLayout, two TextViews, a ShapeTextView and a placeholder View. The
 * constructor gives component, root and local field count to ViewDataBinding, then stores each of
 * the seven views once. A subclass must pass them in parameter order, since several share a type.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutHomeMediaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final TabLayout mediaTabLayout;

  @NonNull
  public final TextView mediaAllText;

  @NonNull
  public final ShapeTextView mediaManageText;

  @NonNull
  public final TextView selectDeviceText;

  @NonNull
  public final View placeholderView;

  /**
   * The two TextView parameters sit apart in this list, so swapped arguments would still compile.
   */
  protected LayoutHomeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView mediaRecyclerView, TabLayout mediaTabLayout,
      TextView mediaAllText, ShapeTextView mediaManageText, TextView selectDeviceText,
      View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mediaRecyclerView = mediaRecyclerView;
    this.mediaTabLayout = mediaTabLayout;
    this.mediaAllText = mediaAllText;
    this.mediaManageText = mediaManageText;
    this.selectDeviceText = selectDeviceText;
    this.placeholderView = placeholderView;
  }
}
