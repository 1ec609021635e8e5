/*
 * Holds three views of the directory user setting layout, a TextView, a RecyclerView and a Button,
 * in public final fields set once by the constructor. ActivityDirectoryUserSettingBindingImpl
 * supplies them in this order.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_directory_user_setting layout that the code reads.
 */
public abstract class ActivityDirectoryUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button btnSave;

  /**
   * Each parameter has a distinct type, so a mismatch with the subclass casts fails at run time
   * with a ClassCastException, not at compile time.
   */
  protected ActivityDirectoryUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNickName,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickName = tvNickName;
    this.recyclerView = recyclerView;
    this.btnSave = btnSave;
  }
}
