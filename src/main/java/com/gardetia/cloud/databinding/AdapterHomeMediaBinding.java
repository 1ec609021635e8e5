/*
 * Binding type for the adapter_home_media layout, exposing two FrameLayouts, a CoverView and two
 * TextViews as public final fields, assigned once in the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_media layout that the code reads.
 */
public abstract class AdapterHomeMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAdd;

  @NonNull
  public final android.widget.FrameLayout flCover;

  @NonNull
  public final com.gardetia.cloud.ui.widget.CoverView ivCovers;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvMediaName;

  /**
   * The subclass passes bindings[1] to bindings[5] in this order; two pairs share a type, so a
   * reordered call would compile yet bind the wrong views.
   */
  protected AdapterHomeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAdd,
      android.widget.FrameLayout flCover,
      com.gardetia.cloud.ui.widget.CoverView ivCovers,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvMediaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flCover = flCover;
    this.ivCovers = ivCovers;
    this.tvDeviceName = tvDeviceName;
    this.tvMediaName = tvMediaName;
  }
}
