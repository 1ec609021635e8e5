/*
 * Exposes the six text actions of the plus-action popup as final fields that the subclass fills
 * from the inflated tree. Four are local ones (file, music, picture, video) and two are new ones
 * (file, folder).
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_plus_action layout that the code reads.
 */
public abstract class PopupPlusActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLocalFile;

  @NonNull
  public final android.widget.TextView tvLocalMusic;

  @NonNull
  public final android.widget.TextView tvLocalPic;

  @NonNull
  public final android.widget.TextView tvLocalVideo;

  @NonNull
  public final android.widget.TextView tvNewFile;

  @NonNull
  public final android.widget.TextView tvNewFolder;

  /**
   * Arguments are in alphabetical order of id, matching slots 1 to 6. All six share the TextView
   * type, so a swap would compile and silently bind the wrong action.
   */
  protected PopupPlusActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLocalFile,
      android.widget.TextView tvLocalMusic,
      android.widget.TextView tvLocalPic,
      android.widget.TextView tvLocalVideo,
      android.widget.TextView tvNewFile,
      android.widget.TextView tvNewFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocalFile = tvLocalFile;
    this.tvLocalMusic = tvLocalMusic;
    this.tvLocalPic = tvLocalPic;
    this.tvLocalVideo = tvLocalVideo;
    this.tvNewFile = tvNewFile;
    this.tvNewFolder = tvNewFolder;
  }
}
