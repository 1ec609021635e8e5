/*
 * Abstract binding for the add-app layout, with eight ViewEdit inputs, an included title binding,
 * five layouts, two RecyclerViews and seven TextViews. A subclass passes every reference
 * positionally to the constructor, which stores each one in a final field, so the shape of the
 * layout is fixed at construction. Many parameters share a type, so the compiler cannot catch a
 * reordering; keeping the parameter list and the caller's argument list in the same order is what
 * keeps each field pointing at the right view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_add_app layout that the code reads.
 */
public abstract class ActivityAddAppBinding extends ViewDataBinding {
  /**
   * The eight ViewEdit fields share one type, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtIp;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtPassword;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtPort;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtRpcSecret;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtRpcUrl;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtUrl;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit edtUsername;

  /**
   * This is a nested binding for the included title layout, not a plain view; reach the title's
   * views through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleRightTextBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llArea;

  @NonNull
  public final android.widget.LinearLayout llAria2;

  /**
   * Typed as ShapeLinearLayout from the shape library, so the caller must cast its view to that
   * exact class.
   */
  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llFeedback;

  @NonNull
  public final android.widget.LinearLayout llParams;

  @NonNull
  public final android.widget.LinearLayout llSsh;

  /**
   * Both lists are RecyclerViews; as with the inputs, their order in the constructor decides which
   * is which.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDevices;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  /**
   * Seven TextView fields follow, all of the same type, so the same positional rule applies to
   * them.
   */
  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvCheckFeedback;

  @NonNull
  public final android.widget.TextView tvTypeDescription;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvProductDescription;

  @NonNull
  public final android.widget.TextView tvDeviceStatus;

  @NonNull
  public final android.widget.TextView tvUrl;

  protected ActivityAddAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtIp,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtName,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtPassword,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtPort,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtRpcSecret,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtRpcUrl,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtUrl,
      com.gardetia.cloud.ui.widget.spec.ViewEdit edtUsername,
      com.gardetia.cloud.databinding.IncludeTitleRightTextBinding includeTitle,
      android.widget.LinearLayout llArea,
      android.widget.LinearLayout llAria2,
      com.allen.library.shape.ShapeLinearLayout llFeedback,
      android.widget.LinearLayout llParams,
      android.widget.LinearLayout llSsh,
      androidx.recyclerview.widget.RecyclerView rvDevices,
      androidx.recyclerview.widget.RecyclerView rvType,
      android.widget.TextView tvCheck,
      android.widget.TextView tvCheckFeedback,
      android.widget.TextView tvTypeDescription,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvProductDescription,
      android.widget.TextView tvDeviceStatus,
      android.widget.TextView tvUrl) {
    // _localFieldCount tells the base class how many observable field slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtIp = edtIp;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPort = edtPort;
    this.edtRpcSecret = edtRpcSecret;
    this.edtRpcUrl = edtRpcUrl;
    this.edtUrl = edtUrl;
    this.edtUsername = edtUsername;
    this.includeTitle = includeTitle;
    this.llArea = llArea;
    this.llAria2 = llAria2;
    this.llFeedback = llFeedback;
    this.llParams = llParams;
    this.llSsh = llSsh;
    this.rvDevices = rvDevices;
    this.rvType = rvType;
    this.tvCheck = tvCheck;
    this.tvCheckFeedback = tvCheckFeedback;
    this.tvTypeDescription = tvTypeDescription;
    this.tvDeviceName = tvDeviceName;
    this.tvProductDescription = tvProductDescription;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvUrl = tvUrl;
  }
}
