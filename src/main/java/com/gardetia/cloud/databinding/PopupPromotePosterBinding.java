/*
 * Exposes a promo-poster popup's close and cover image views as final fields, set once by a
 * subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_promote_poster layout that the code reads.
 */
public abstract class PopupPromotePosterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Both parameters are ImageViews, so a caller that swaps them still compiles but binds close and
   * cover the wrong way round.
   */
  protected PopupPromotePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
  }
}
