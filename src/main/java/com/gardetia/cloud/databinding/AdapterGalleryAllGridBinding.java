/*
 * Base data binding for a gallery grid cell. Its final fields expose a checkbox, three images, a
 * RelativeLayout named rootLayout and two plain overlay views. A generated subclass fills each
 * field once through the constructor, and in that subclass rootLayout is the layout's root view
 * itself. Callers can therefore reach the root through that field as well as through getRoot.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGalleryAllGridBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox imgSelection;

  @NonNull
  public final ImageView ivBackupStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewSelect;

  protected AdapterGalleryAllGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox imgSelection, ImageView ivBackupStatus, ImageView ivCover,
      ImageView ivVideo, RelativeLayout rootLayout, View viewCover, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelection = imgSelection;
    this.ivBackupStatus = ivBackupStatus;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.rootLayout = rootLayout;
    this.viewCover = viewCover;
    this.viewSelect = viewSelect;
  }
}
