/*
 * Exposes the views of the activity_device_limit layout: the binding of an included title, two
 * LinearLayout sections and three text views. The protected constructor assigns each final field
 * once after a subclass has found the views. includeTitle is a nested binding whose views are
 * reached through it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_limit layout that the code reads.
 */
public abstract class ActivityDeviceLimitBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llGroupMode;

  @NonNull
  public final android.widget.LinearLayout llUpgrade;

  @NonNull
  public final android.widget.TextView tvGroups;

  @NonNull
  public final android.widget.TextView tvLimitTips;

  @NonNull
  public final android.widget.TextView tvManage;

  /**
   * The parameters follow the field names alphabetically, not the slot order the subclass uses.
   */
  protected ActivityDeviceLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llGroupMode,
      android.widget.LinearLayout llUpgrade,
      android.widget.TextView tvGroups,
      android.widget.TextView tvLimitTips,
      android.widget.TextView tvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llGroupMode = llGroupMode;
    this.llUpgrade = llUpgrade;
    this.tvGroups = tvGroups;
    this.tvLimitTips = tvLimitTips;
    this.tvManage = tvManage;
  }
}
