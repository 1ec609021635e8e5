/*
 * Declares the typed view handles for a data-binding row layout: two images, three shape-styled
 * text buttons and two text labels. Each field is final and is set once by the constructor, which
 * a generated subclass calls after it has located every view in the inflated tree. Callers then
 * read these fields directly instead of looking views up by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class AdapterDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvDirSetting;

  @NonNull
  public final ShapeTextView tvMemberManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  protected AdapterDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivType, ShapeTextView tvDelete, ShapeTextView tvDirSetting,
      ShapeTextView tvMemberManage, TextView tvName, TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivType = ivType;
    this.tvDelete = tvDelete;
    this.tvDirSetting = tvDirSetting;
    this.tvMemberManage = tvMemberManage;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }
}
