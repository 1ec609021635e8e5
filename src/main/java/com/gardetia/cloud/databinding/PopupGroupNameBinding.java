/*
 * Gives typed access to an EditText and two TextViews of a popup layout. The protected constructor
 * takes the views from a subclass that has already located them, and keeps each one in a final
 * field once the base ViewDataBinding is set up.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_group_name layout that the code reads.
 */
public abstract class PopupGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The order of the arguments is fixed: the EditText first, then the two TextViews, matching
   * binding slots 1 to 3 in the subclass.
   */
  protected PopupGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtContent,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
