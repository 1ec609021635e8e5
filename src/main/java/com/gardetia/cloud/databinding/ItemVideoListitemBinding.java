/*
 * Holds the views of a video list row as public final fields: two RelativeLayouts for the root and
 * the content area, two ImageViews for type and selection, and TextViews for name, date and size.
 * The constructor assigns them in parameter order after the base ViewDataBinding arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoListitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Selection is an ImageView here, not a CheckBox, so it shows a checked state only through
   * whatever image is set on it.
   */
  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The subclass passes mapped array slots in this parameter order, so the two must change
   * together.
   */
  protected ItemVideoListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView selectionImage, ImageView typeImage,
      RelativeLayout rootLayout, TextView tvDate, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.selectionImage = selectionImage;
    this.typeImage = typeImage;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
