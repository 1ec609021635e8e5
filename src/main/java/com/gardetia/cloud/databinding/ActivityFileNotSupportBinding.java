/*
 * Declares one final, non-null reference for each view the subclass passes in, plus the included
 * title binding, so callers reach these through fields instead of lookups by id. The constructor
 * forwards its first three arguments to ViewDataBinding and stores the rest unchanged.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_file_not_support layout that the code reads.
 */
public abstract class ActivityFileNotSupportBinding extends ViewDataBinding {
  /**
   * This is held as a nested binding object for the included title layout, not as a View.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding titleBar;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.Button btnOpen;

  @NonNull
  public final android.widget.Button btnOtherApp;

  @NonNull
  public final android.widget.Button btnDownload;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * passes 1, for the title binding.
   */
  protected ActivityFileNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding titleBar,
      android.widget.TextView tvFileName,
      android.widget.TextView tvFileSize,
      android.widget.ProgressBar progressBar,
      android.widget.Button btnOpen,
      android.widget.Button btnOtherApp,
      android.widget.Button btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.progressBar = progressBar;
    this.btnOpen = btnOpen;
    this.btnOtherApp = btnOtherApp;
    this.btnDownload = btnDownload;
  }
}
