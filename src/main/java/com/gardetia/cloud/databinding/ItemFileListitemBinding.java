/*
 * Holds the views of a file list row as public final fields: a RelativeLayout root, a LinearLayout
 * content area, type and enter ImageViews, a selection CheckBox, and TextViews for name, date and
 * size. The constructor takes them in a fixed order after the base ViewDataBinding arguments, and
 * the binding subclass supplies each one from a mapped array slot.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFileListitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgEnter;

  /**
   * The selection control is a CheckBox, unlike the two ImageView fields, so callers can read or
   * set its checked state.
   */
  @NonNull
  public final CheckBox imgSelection;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameter order here decides which mapped array slot the subclass must cast to each type, so
   * reordering it needs a matching change in that subclass.
   */
  protected ItemFileListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView imgEnter, CheckBox imgSelection, ImageView imgType,
      RelativeLayout rootLayout, TextView tvDate, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgEnter = imgEnter;
    this.imgSelection = imgSelection;
    this.imgType = imgType;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
