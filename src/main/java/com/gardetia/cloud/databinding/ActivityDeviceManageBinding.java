/*
 * Declares non-null handles to the views of the device management screen, from the delete button
 * and device labels to the setting rows. Each view is stored once in a final field, after
 * ViewDataBinding receives the binding component, root view and observed-field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_manage layout that the code reads.
 */
public abstract class ActivityDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  /**
   * This field is typed as a plain View, so only View members are reachable here without a cast.
   */
  @NonNull
  public final android.view.View itemDeviceInfoManage;

  @NonNull
  public final android.view.View itemDirectorySetting;

  /**
   * itemMembers and itemStorage are typed as SettingItemView, so that class's members can be used
   * without a cast.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemMembers;

  @NonNull
  public final android.view.View itemPackage;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView itemStorage;

  @NonNull
  public final android.view.View layoutOwner;

  @NonNull
  public final android.widget.TextView tvDeviceId;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The arguments follow the slot order of the implementing binding, so a new view must be added
   * at the same position in both classes.
   */
  protected ActivityDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDelete,
      android.view.View itemDeviceInfoManage,
      android.view.View itemDirectorySetting,
      com.gardetia.cloud.ui.widget.SettingItemView itemMembers,
      android.view.View itemPackage,
      com.gardetia.cloud.ui.widget.SettingItemView itemStorage,
      android.view.View layoutOwner,
      android.widget.TextView tvDeviceId,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.itemDeviceInfoManage = itemDeviceInfoManage;
    this.itemDirectorySetting = itemDirectorySetting;
    this.itemMembers = itemMembers;
    this.itemPackage = itemPackage;
    this.itemStorage = itemStorage;
    this.layoutOwner = layoutOwner;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvVersion = tvVersion;
  }
}
