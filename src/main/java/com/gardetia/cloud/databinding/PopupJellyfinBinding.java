/*
 * Gives typed access to five views of a popup layout: a Button, three TextViews and a ViewEdit.
 * The protected constructor receives the views from a subclass that has already located them, and
 * stores them in final public fields once the base ViewDataBinding is set up. The class itself
 * holds no other state.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_jellyfin layout that the code reads.
 */
public abstract class PopupJellyfinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit viewUrl;

  /**
   * The arguments follow the field order, Button first and ViewEdit last, because the subclass
   * passes binding slots 1 to 5 positionally.
   */
  protected PopupJellyfinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView secondText,
      android.widget.TextView thirdText,
      android.widget.TextView tvCancel,
      com.gardetia.cloud.ui.widget.spec.ViewEdit viewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.tvCancel = tvCancel;
    this.viewUrl = viewUrl;
  }
}
