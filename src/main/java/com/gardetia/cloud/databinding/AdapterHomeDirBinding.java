/*
 * Binding type for the adapter_home_dir layout, exposing a ShapeFrameLayout, an ImageView and two
 * TextViews as public final fields that callers read directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_dir layout that the code reads.
 */
public abstract class AdapterHomeDirBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flTag;

  @NonNull
  public final android.widget.ImageView ivDirLogo;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvDirName;

  /**
   * Arguments arrive in the order of the subclass casts, bindings[1] to bindings[4]; the two
   * TextViews must not trade places.
   */
  protected AdapterHomeDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeFrameLayout flTag,
      android.widget.ImageView ivDirLogo,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvDirName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivDirLogo = ivDirLogo;
    this.tvDeviceName = tvDeviceName;
    this.tvDirName = tvDirName;
  }
}
