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
  public final android.widget.TextView tvStatusAll;

  @NonNull
  public final android.widget.TextView tvStatusBackup;

  @NonNull
  public final android.widget.TextView tvStatusNotBackup;

  @NonNull
  public final android.widget.TextView tvTypeAll;

  @NonNull
  public final android.widget.TextView tvTypePic;

  @NonNull
  public final android.widget.TextView tvTypeVideo;

  protected PopupPhotoFsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBackupFilter,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvStatusAll,
      android.widget.TextView tvStatusBackup,
      android.widget.TextView tvStatusNotBackup,
      android.widget.TextView tvTypeAll,
      android.widget.TextView tvTypePic,
      android.widget.TextView tvTypeVideo) {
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
