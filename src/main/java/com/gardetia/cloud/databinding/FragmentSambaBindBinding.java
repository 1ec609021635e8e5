/*
 * Typed holder for five views of fragment_samba_bind: a Button, a ViewEdit, a ViewSelect, an
 * ImageView and a TextView. A subclass resolves them and passes them to the protected constructor,
 * which gives ViewDataBinding the root and observed-field count and then stores each view in a
 * public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_samba_bind layout that the code reads.
 */
public abstract class FragmentSambaBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemDeviceName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSelect itemPath;

  @NonNull
  public final android.widget.ImageView ivSelectPath;

  @NonNull
  public final android.widget.TextView tvIp;

  /**
   * The subclass must pass the views in this order; its casts of bindings[1] to bindings[5] follow
   * the same sequence.
   */
  protected FragmentSambaBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemDeviceName,
      com.gardetia.cloud.ui.widget.spec.ViewSelect itemPath,
      android.widget.ImageView ivSelectPath,
      android.widget.TextView tvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.itemDeviceName = itemDeviceName;
    this.itemPath = itemPath;
    this.ivSelectPath = ivSelectPath;
    this.tvIp = tvIp;
  }
}
