/*
 * Exposes the personal-directory popup's list and four text controls (add directory, cancel,
 * confirm and nickname) as final fields. The subclass looks these views up in the inflated tree
 * and passes them to the constructor, which stores each one once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_personal_dir layout that the code reads.
 */
public abstract class PopupPersonalDirBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvAddDir;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvNickName;

  /**
   * The list comes first, then the four labels in alphabetical order of id, matching slots 1 to 5
   * in the subclass.
   */
  protected PopupPersonalDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvAddDir,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayout = rvLayout;
    this.tvAddDir = tvAddDir;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNickName = tvNickName;
  }
}
