/*
 * Exposes the controls of the photo filter popup: a backup-filter container, cancel and confirm
 * labels, and two groups of three shape text views. One group covers status (all, backed up, not
 * backed up) and the other covers type (all, picture, video). The subclass takes each view from
 * the inflated tree and passes it in, so every final field is set once per binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the popup_photo_fs_filter layout that the code reads.
 */
public abstract class PopupPhotoFsFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBackupFilter;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvStatusAll;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvStatusBackup;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvStatusNotBackup;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTypeAll;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTypePic;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvTypeVideo;

  /**
   * The order here tracks slots 1 to 9 in the subclass. Six arguments share one type, so a swap
   * would compile but attach the wrong view.
   */
  protected PopupPhotoFsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBackupFilter,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      com.allen.library.shape.ShapeTextView tvStatusAll,
      com.allen.library.shape.ShapeTextView tvStatusBackup,
      com.allen.library.shape.ShapeTextView tvStatusNotBackup,
      com.allen.library.shape.ShapeTextView tvTypeAll,
      com.allen.library.shape.ShapeTextView tvTypePic,
      com.allen.library.shape.ShapeTextView tvTypeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackupFilter = llBackupFilter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusBackup = tvStatusBackup;
    this.tvStatusNotBackup = tvStatusNotBackup;
    this.tvTypeAll = tvTypeAll;
    this.tvTypePic = tvTypePic;
    this.tvTypeVideo = tvTypeVideo;
  }
}
