/*
 * Gives callers direct, typed access to twelve views. These are two ShapeFrameLayout containers,
 * five ImageViews, one Button, three TextViews and a plain View. A subclass finds the views and
 * passes them to the constructor. The constructor sets up the base ViewDataBinding and then stores
 * each view in a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_remote_app layout that the code reads.
 */
public abstract class AdapterRemoteAppBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flTag;

  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flWeb;

  @NonNull
  public final android.widget.ImageView ivAppLogo;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivFavorite;

  @NonNull
  public final android.widget.Button ivSort;

  @NonNull
  public final android.widget.ImageView ivWenAppLogo;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvWeb;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Parameter order must match the order in which subclasses pass the views. flTag and flWeb share
   * a type, as do the ImageViews and the TextViews, so swapping two views of the same type still
   * compiles but wires the wrong view to a field.
   */
  protected AdapterRemoteAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeFrameLayout flTag,
      com.allen.library.shape.ShapeFrameLayout flWeb,
      android.widget.ImageView ivAppLogo,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivEdit,
      android.widget.ImageView ivFavorite,
      android.widget.Button ivSort,
      android.widget.ImageView ivWenAppLogo,
      android.widget.TextView tvAppName,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvWeb,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.flWeb = flWeb;
    this.ivAppLogo = ivAppLogo;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivFavorite = ivFavorite;
    this.ivSort = ivSort;
    this.ivWenAppLogo = ivWenAppLogo;
    this.tvAppName = tvAppName;
    this.tvDeviceName = tvDeviceName;
    this.tvWeb = tvWeb;
    this.viewLine = viewLine;
  }
}
