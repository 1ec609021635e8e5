/*
 * Abstract binding for the add-WebDAV layout, holding a confirm Button, four ViewEdit inputs, a
 * device View and a device TextView. A subclass passes them positionally to the constructor, which
 * stores each in a final field once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_add_webdac layout that the code reads.
 */
public abstract class ActivityAddWebdacBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * The four ViewEdit fields share a type, so only their constructor position tells them apart.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemPassword;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemUrl;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit itemUsername;

  /**
   * A plain View; a cast is needed for anything more than View methods.
   */
  @NonNull
  public final android.view.View layoutDevice;

  @NonNull
  public final android.widget.TextView tvDevice;

  protected ActivityAddWebdacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemName,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemPassword,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemUrl,
      com.gardetia.cloud.ui.widget.spec.ViewEdit itemUsername,
      android.view.View layoutDevice,
      android.widget.TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.itemName = itemName;
    this.itemPassword = itemPassword;
    this.itemUrl = itemUrl;
    this.itemUsername = itemUsername;
    this.layoutDevice = layoutDevice;
    this.tvDevice = tvDevice;
  }
}
