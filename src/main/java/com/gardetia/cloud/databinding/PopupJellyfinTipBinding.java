/*
 * Stores four view references from a popup layout, two typed as TextView and two as plain View. A
 * subclass supplies the views it located, and the protected constructor assigns them to final
 * fields after the base ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_jellyfin_tip layout that the code reads.
 */
public abstract class PopupJellyfinTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.view.View l;

  @NonNull
  public final android.view.View m;

  /**
   * The arguments are taken positionally from binding slots 1 to 4 in the subclass, so they must
   * keep this order.
   */
  protected PopupJellyfinTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView j,
      android.widget.TextView k,
      android.view.View l,
      android.view.View m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
