/*
 * Exposes one TextView of its layout as a public final field, so callers can set its text
 * directly. The subclass supplies the view, and the base ViewDataBinding is set up before the view
 * is stored.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_subscriber_buy layout that the code reads.
 */
public abstract class AdapterSubscriberBuyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNowPrice;

  protected AdapterSubscriberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNowPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNowPrice = tvNowPrice;
  }
}
