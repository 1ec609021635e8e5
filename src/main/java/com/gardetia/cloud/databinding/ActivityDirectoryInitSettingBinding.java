/*
 * Holds five views found in the directory init setting layout in public final fields that the
 * constructor sets once. They are two plain Views, a ViewEdit, a CheckBox and a ViewSelect.
 * ActivityDirectoryInitSettingBindingImpl supplies them in declaration order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_directory_init_setting layout that the code reads.
 */
public abstract class ActivityDirectoryInitSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit b;

  @NonNull
  public final android.widget.CheckBox c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSelect f;

  /**
   * Parameters arrive in slot order 1 to 5. a and d share the View type, so swapping them would
   * still compile.
   */
  protected ActivityDirectoryInitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      com.gardetia.cloud.ui.widget.spec.ViewEdit b,
      android.widget.CheckBox c,
      android.view.View d,
      com.gardetia.cloud.ui.widget.spec.ViewSelect f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
  }
}
