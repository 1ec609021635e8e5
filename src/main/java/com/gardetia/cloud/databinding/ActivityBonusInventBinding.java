/*
 * Abstract holder for the bonus invent screen: the protected constructor stores the included title
 * binding, an ImageView and a TextView, handed over by the subclass, as public final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_bonus_invent layout that the code reads.
 */
public abstract class ActivityBonusInventBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivCopy;

  @NonNull
  public final android.widget.TextView tvCode;

  /**
   * Receives the views in slot order 1, 2, 3 from the subclass's mapped array.
   */
  protected ActivityBonusInventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.ImageView ivCopy,
      android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivCopy = ivCopy;
    this.tvCode = tvCode;
  }
}
