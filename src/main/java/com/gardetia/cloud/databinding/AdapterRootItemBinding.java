/*
 * Declares an abstract ViewDataBinding that keeps three views of one layout (an ImageView, a
 * TextView and the root LinearLayout) in public final fields. Its constructor forwards the binding
 * arguments to ViewDataBinding and stores the views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterRootItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView deviceTitle;

  protected AdapterRootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceIcon, LinearLayout rootLayout, TextView deviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.rootLayout = rootLayout;
    this.deviceTitle = deviceTitle;
  }
}
