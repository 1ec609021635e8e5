/*
 * Exposes four text views of its layout as public final fields, all set once by the constructor
 * from views the subclass looks up by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_bonus_exchange layout that the code reads.
 */
public abstract class AdapterBonusExchangeBinding extends ViewDataBinding {
  /**
   * Comes from the view with id detail_text, slot 1 in the subclass mapping.
   */
  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Comes from id tv_reward; the other two text views come from status_text and user_text.
   */
  @NonNull
  public final android.widget.TextView tvReward;

  @NonNull
  public final android.widget.TextView userText;

  protected AdapterBonusExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailText,
      android.widget.TextView statusText,
      android.widget.TextView tvReward,
      android.widget.TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.statusText = statusText;
    this.tvReward = tvReward;
    this.userText = userText;
  }
}
