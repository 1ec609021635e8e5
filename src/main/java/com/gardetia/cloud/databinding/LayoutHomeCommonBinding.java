/*
 * Keeps final references to three views of a card layout: the MaterialCardView container, a
 * RecyclerView and a TextView. The constructor hands component, root and local field count to
 * ViewDataBinding and assigns each view once, with no null checks of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutHomeCommonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final TextView commonAllText;

  protected LayoutHomeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView commonRecyclerView, TextView commonAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonAllText = commonAllText;
  }
}
