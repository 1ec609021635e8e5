/*
 * Holds nine views of the device storage screen in public final fields, so callers reach them
 * without looking them up by id. Each field is set exactly once, by the constructor, which the
 * Impl subclass calls with views it found in the inflated tree. includeTitle is itself a binding
 * for an included layout. itemDeviceId and itemVersion are typed as ViewSelect, and three items
 * are plain Views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_storage layout that the code reads.
 */
public abstract class ActivityDeviceStorageBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSelect itemDeviceId;

  @NonNull
  public final android.view.View itemLink;

  @NonNull
  public final android.view.View itemNetwork;

  @NonNull
  public final android.view.View itemPackage;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSelect itemVersion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvStorage;

  /**
   * Argument order must match the casts in ActivityDeviceStorageBindingImpl. itemLink, itemNetwork
   * and itemPackage share the View type, so swapping two of them would compile but bind the wrong
   * view.
   */
  protected ActivityDeviceStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      com.gardetia.cloud.ui.widget.spec.ViewSelect itemDeviceId,
      android.view.View itemLink,
      android.view.View itemNetwork,
      android.view.View itemPackage,
      com.gardetia.cloud.ui.widget.spec.ViewSelect itemVersion,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvStorage) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1, for
    // includeTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.itemDeviceId = itemDeviceId;
    this.itemLink = itemLink;
    this.itemNetwork = itemNetwork;
    this.itemPackage = itemPackage;
    this.itemVersion = itemVersion;
    this.recyclerView = recyclerView;
    this.tvDeviceName = tvDeviceName;
    this.tvStorage = tvStorage;
  }
}
