/*
 * Base type for a backup settings screen that exposes a button, a back ImageView, two LinearLayout
 * groups and eight SettingItemView rows. Every field is final and non-null and is assigned once in
 * the constructor. Callers therefore read the views directly instead of searching the tree.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.SettingItemView;

/**
 * Holds the views of the activity_backup layout that the code reads.
 */
public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAutoBackupSettings;

  @NonNull
  public final LinearLayout layoutBackupOptions;

  @NonNull
  public final SettingItemView sivAlbumSelect;

  @NonNull
  public final SettingItemView sivAutoBackup;

  @NonNull
  public final SettingItemView sivBackupFolder;

  @NonNull
  public final SettingItemView sivBackupOption;

  @NonNull
  public final SettingItemView sivBackupPath;

  @NonNull
  public final SettingItemView sivBackupVideo;

  @NonNull
  public final SettingItemView sivBatteryOptimization;

  @NonNull
  public final SettingItemView sivWifiOnly;

  /**
   * The parameter order is alphabetical by field and unrelated to layout order. For example,
   * btnBackup arrives from slot 12 and ivBack from slot 1 of the subclass's mapped array, so a new
   * view must be inserted here and in the subclass call at the same position.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackup, ImageView ivBack, LinearLayout layoutAutoBackupSettings,
      LinearLayout layoutBackupOptions, SettingItemView sivAlbumSelect,
      SettingItemView sivAutoBackup, SettingItemView sivBackupFolder,
      SettingItemView sivBackupOption, SettingItemView sivBackupPath,
      SettingItemView sivBackupVideo, SettingItemView sivBatteryOptimization,
      SettingItemView sivWifiOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackup = btnBackup;
    this.ivBack = ivBack;
    this.layoutAutoBackupSettings = layoutAutoBackupSettings;
    this.layoutBackupOptions = layoutBackupOptions;
    this.sivAlbumSelect = sivAlbumSelect;
    this.sivAutoBackup = sivAutoBackup;
    this.sivBackupFolder = sivBackupFolder;
    this.sivBackupOption = sivBackupOption;
    this.sivBackupPath = sivBackupPath;
    this.sivBackupVideo = sivBackupVideo;
    this.sivBatteryOptimization = sivBatteryOptimization;
    this.sivWifiOnly = sivWifiOnly;
  }
}
