/*
 * Base type for a backup check screen that exposes the nested binding of an included title layout,
 * a ProgressBar and five TextViews. Each field is final and set once from the subclass's mapped
 * array. The include is exposed as its own binding object, not as a View.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_backup_check layout that the code reads.
 */
public abstract class ActivityBackupCheckBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ProgressBar pbCheckResult;

  @NonNull
  public final android.widget.TextView tvCheckResult;

  @NonNull
  public final android.widget.TextView tvDeviceConnect;

  @NonNull
  public final android.widget.TextView tvLocalCount;

  @NonNull
  public final android.widget.TextView tvRemoteCount;

  @NonNull
  public final android.widget.TextView tvTargetDevice;

  /**
   * The include comes first here because of field name order; the subclass passes it from slot 1
   * and the progress bar and text views from slots 2 through 7.
   */
  protected ActivityBackupCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.ProgressBar pbCheckResult,
      android.widget.TextView tvCheckResult,
      android.widget.TextView tvDeviceConnect,
      android.widget.TextView tvLocalCount,
      android.widget.TextView tvRemoteCount,
      android.widget.TextView tvTargetDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.pbCheckResult = pbCheckResult;
    this.tvCheckResult = tvCheckResult;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvLocalCount = tvLocalCount;
    this.tvRemoteCount = tvRemoteCount;
    this.tvTargetDevice = tvTargetDevice;
  }
}
