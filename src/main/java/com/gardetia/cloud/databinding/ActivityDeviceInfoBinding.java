/*
 * Declares the typed view references for the activity_device_info screen: two nested bindings for
 * included layouts, several setting rows, two lists and a set of text actions. Each field is final
 * and is assigned once in the protected constructor, which a subclass calls after it has found
 * every view in the inflated tree. Because the fields are never reassigned, code holding this type
 * reads them directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_info layout that the code reads.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so its own views are reached
   * through it. The concrete subclass registers it as a contained binding so its rebinds run in
   * this binding's pass.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutEmptyGroupsBinding includeNoGroup;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemBoundDevice;

  /**
   * Typed as a plain View, like itemShareRoot, so only View methods such as visibility or click
   * listeners are available without a cast.
   */
  @NonNull
  public final android.view.View itemDirectorySetting;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemMemberCount;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemShareName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemSharePath;

  @NonNull
  public final android.view.View itemShareRoot;

  @NonNull
  public final android.widget.LinearLayout llGroupInfo;

  /**
   * rvAccepted and rvPending are separate lists; this binding supplies only the views, and it
   * never sets adapters or layout managers on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAccepted;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPending;

  @NonNull
  public final android.widget.TextView tvAddShare;

  @NonNull
  public final android.widget.TextView tvDeleteGroup;

  @NonNull
  public final android.widget.TextView tvExpiredAt;

  @NonNull
  public final android.widget.TextView tvGroupDevice;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvRenew;

  @NonNull
  public final android.widget.TextView tvShareRootTitle;

  @NonNull
  public final android.widget.TextView tvUnbind;

  @NonNull
  public final android.widget.TextView tvUpgrade;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * parameters follow the field names alphabetically, not the slot each view takes in the
   * subclass's bindings array.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.LayoutEmptyGroupsBinding includeNoGroup,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      com.gardetia.cloud.ui.widget.SettingItemView itemBoundDevice,
      android.view.View itemDirectorySetting,
      com.gardetia.cloud.ui.widget.SettingItemView itemMemberCount,
      com.gardetia.cloud.ui.widget.SettingItemView itemShareName,
      com.gardetia.cloud.ui.widget.SettingItemView itemSharePath,
      android.view.View itemShareRoot,
      android.widget.LinearLayout llGroupInfo,
      androidx.recyclerview.widget.RecyclerView rvAccepted,
      androidx.recyclerview.widget.RecyclerView rvPending,
      android.widget.TextView tvAddShare,
      android.widget.TextView tvDeleteGroup,
      android.widget.TextView tvExpiredAt,
      android.widget.TextView tvGroupDevice,
      android.widget.TextView tvGroupName,
      android.widget.TextView tvRenew,
      android.widget.TextView tvShareRootTitle,
      android.widget.TextView tvUnbind,
      android.widget.TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoGroup = includeNoGroup;
    this.includeTitle = includeTitle;
    this.itemBoundDevice = itemBoundDevice;
    this.itemDirectorySetting = itemDirectorySetting;
    this.itemMemberCount = itemMemberCount;
    this.itemShareName = itemShareName;
    this.itemSharePath = itemSharePath;
    this.itemShareRoot = itemShareRoot;
    this.llGroupInfo = llGroupInfo;
    this.rvAccepted = rvAccepted;
    this.rvPending = rvPending;
    this.tvAddShare = tvAddShare;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvExpiredAt = tvExpiredAt;
    this.tvGroupDevice = tvGroupDevice;
    this.tvGroupName = tvGroupName;
    this.tvRenew = tvRenew;
    this.tvShareRootTitle = tvShareRootTitle;
    this.tvUnbind = tvUnbind;
    this.tvUpgrade = tvUpgrade;
  }
}
