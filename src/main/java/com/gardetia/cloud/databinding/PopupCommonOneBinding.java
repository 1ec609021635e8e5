/*
 * Holds the popup_common_one text views (a confirm view, two tip views and a title) as public
 * final fields. A concrete subclass finds the views and passes them to the protected constructor,
 * which sets each once; callers read them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_common_one layout that the code reads.
 */
public abstract class PopupCommonOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTipsSub;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order follows slots 1 to 4 in the subclass.
   */
  protected PopupCommonOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTips,
      android.widget.TextView tvTipsSub,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTipsSub = tvTipsSub;
    this.tvTitle = tvTitle;
  }
}
