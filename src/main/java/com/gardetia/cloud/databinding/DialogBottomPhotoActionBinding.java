/*
 * Exposes five views of the dialog_bottom_photo_action layout as public final fields a to e, set
 * once by the protected constructor from whatever views a subclass passes in, and never changed
 * afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dialog_bottom_photo_action layout that the code reads.
 */
public abstract class DialogBottomPhotoActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View e;

  /**
   * The arguments a to e must arrive in this order, because each is stored straight into the field
   * of the same name.
   */
  protected DialogBottomPhotoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.view.View c,
      android.view.View d,
      android.view.View e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
