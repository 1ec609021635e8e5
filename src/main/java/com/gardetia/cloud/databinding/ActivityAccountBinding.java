/*
 * Holds typed references to a layout's included title binding, two TextViews and a ViewDevice,
 * each set once by the constructor that subclasses call with views found by mapBindings.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.spec.ViewDevice;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the subclass forwards invalidation, rebinding and the
   * lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAccountOff;

  @NonNull
  public final ViewDevice viewPassword;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, TextView tvPhone, TextView tvAccountOff,
      ViewDevice viewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvPhone = tvPhone;
    this.tvAccountOff = tvAccountOff;
    this.viewPassword = viewPassword;
  }
}
