/*
 * Exposes a subscriber-intro popup's confirm button and the binding of an included subscriber
 * layout as final fields, set once by a subclass constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_subscriber_intro layout that the code reads.
 */
public abstract class PopupSubscriberIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutSubscriberBinding includeSubscriber;

  protected PopupSubscriberIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.databinding.LayoutSubscriberBinding includeSubscriber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.includeSubscriber = includeSubscriber;
  }
}
