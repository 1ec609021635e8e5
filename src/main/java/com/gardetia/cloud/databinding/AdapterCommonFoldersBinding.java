/*
 * Exposes two text views and two image views of its layout as public final fields, each set once
 * in the constructor from views the subclass finds by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_common_folders layout that the code reads.
 */
public abstract class AdapterCommonFoldersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceText;

  @NonNull
  public final android.widget.TextView folderNameText;

  /**
   * Comes from the view with id tag_icon.
   */
  @NonNull
  public final android.widget.ImageView tagIcon;

  /**
   * Comes from the view with id btn_top, so the field name and the id differ.
   */
  @NonNull
  public final android.widget.ImageView topButton;

  protected AdapterCommonFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceText,
      android.widget.TextView folderNameText,
      android.widget.ImageView tagIcon,
      android.widget.ImageView topButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceText = deviceText;
    this.folderNameText = folderNameText;
    this.tagIcon = tagIcon;
    this.topButton = topButton;
  }
}
