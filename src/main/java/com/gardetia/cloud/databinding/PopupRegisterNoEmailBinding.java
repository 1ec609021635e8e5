package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_register_no_email layout that the code reads.
 */
public abstract class PopupRegisterNoEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rootLayout;

  @NonNull
  public final android.widget.LinearLayout view1;

  @NonNull
  public final android.widget.TextView view7;

  @NonNull
  public final android.widget.TextView view5;

  @NonNull
  public final android.widget.TextView view4;

  @NonNull
  public final android.widget.TextView view3;

  @NonNull
  public final android.widget.TextView view6;

  @NonNull
  public final android.widget.TextView view2;

  protected PopupRegisterNoEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rootLayout,
      android.widget.LinearLayout view1,
      android.widget.TextView view7,
      android.widget.TextView view5,
      android.widget.TextView view4,
      android.widget.TextView view3,
      android.widget.TextView view6,
      android.widget.TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.view1 = view1;
    this.view7 = view7;
    this.view5 = view5;
    this.view4 = view4;
    this.view3 = view3;
    this.view6 = view6;
    this.view2 = view2;
  }
}
