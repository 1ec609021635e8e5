/*
 * Base binding for the activity_menu_action layout, exposing five views as public final fields set
 * once by the subclass. All are typed as plain View, so only View methods are reachable without a
 * cast and any widget type in the layout fits.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_menu_action layout that the code reads.
 */
public abstract class ActivityMenuActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View album;

  @NonNull
  public final android.view.View back;

  @NonNull
  public final android.view.View backup;

  @NonNull
  public final android.view.View file;

  @NonNull
  public final android.view.View newFolder;

  protected ActivityMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View album,
      android.view.View back,
      android.view.View backup,
      android.view.View file,
      android.view.View newFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.back = back;
    this.backup = backup;
    this.file = file;
    this.newFolder = newFolder;
  }
}
