/*
 * Typed holder for six views of fragment_samba: a Button, two ViewEdit inputs, an ImageView, a
 * plain View and a TextView. The protected constructor gives ViewDataBinding the root and
 * observed-field count, then stores each view in a public final field for callers to read.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_samba layout that the code reads.
 */
public abstract class FragmentSambaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemIp;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemPort;

  @NonNull
  public final android.widget.ImageView ivSelectIp;

  /**
   * Declared as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final android.view.View layoutDevice;

  @NonNull
  public final android.widget.TextView tvDevice;

  protected FragmentSambaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemIp,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemPort,
      android.widget.ImageView ivSelectIp,
      android.view.View layoutDevice,
      android.widget.TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.itemIp = itemIp;
    this.itemPort = itemPort;
    this.ivSelectIp = ivSelectIp;
    this.layoutDevice = layoutDevice;
    this.tvDevice = tvDevice;
  }
}
