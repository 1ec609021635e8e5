/*
 * Declares the device detail "more" screen's view references as public final fields. A subclass
 * sets them once through the protected constructor, and no logic runs here. Ten of the fields use
 * the ViewTitleAndValue widget type, alongside buttons, images, layouts, a list and text views,
 * plus one included title binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_detail_more layout that the code reads.
 */
public abstract class ActivityDeviceDetailMoreBinding extends ViewDataBinding {
  /**
   * This is a ShapeButton from com.allen.library; btnProductManage below is the same type.
   */
  @NonNull
  public final com.allen.library.shape.ShapeButton btnDeviceDelete;

  @NonNull
  public final com.allen.library.shape.ShapeButton btnProductManage;

  /**
   * This is the included title's own binding, not a view; it is named without a package because it
   * is in the same package.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivDrives;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivProductIcon;

  @NonNull
  public final android.widget.ImageView ivProductBg;

  @NonNull
  public final android.widget.ImageView ivRedPoint;

  /**
   * Declared as a CardView, so callers get CardView methods without a cast.
   */
  @NonNull
  public final androidx.cardview.widget.CardView llIp;

  /**
   * llProductPaid is a ShapeRelativeLayout while llProductUnpaid below is a platform LinearLayout,
   * so the two cannot be handled through one typed reference without a cast.
   */
  @NonNull
  public final com.allen.library.shape.ShapeRelativeLayout llProductPaid;

  @NonNull
  public final android.widget.LinearLayout llProductUnpaid;

  /**
   * A ProgressBar; nothing here sets its range or value.
   */
  @NonNull
  public final android.widget.ProgressBar pbStorage;

  @NonNull
  public final android.widget.RelativeLayout rlStorageVersion;

  /**
   * A RecyclerView with no adapter attached here; whoever uses the binding must set one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDrive;

  /**
   * This is the only ShapeTextView; the other text fields are platform TextViews.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvBindProduct;

  @NonNull
  public final android.widget.TextView tvDevicePercent;

  @NonNull
  public final android.widget.TextView tvDeviceStorage;

  @NonNull
  public final android.widget.TextView tvDeviceUpdate;

  @NonNull
  public final android.widget.TextView tvDeviceVersion;

  @NonNull
  public final android.widget.TextView tvProductDueDate;

  @NonNull
  public final android.widget.TextView tvProductDueTitle;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This is the first of the ten ViewTitleAndValue fields, which run from viewAddTag to
   * viewPublicIp, apart from viewLine.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewAddTag;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceId;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceInfo;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceLink;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceLinkType;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceName;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDirSetting;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewIntranetIp;

  /**
   * This plain View sits among the ViewTitleAndValue fields, so it cannot be treated as one of
   * them.
   */
  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewMemberManage;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewPublicIp;

  /**
   * Parameters follow the field order. Many neighbouring parameters share ViewTitleAndValue or
   * TextView types, so a swapped pair would compile and bind the wrong view.
   */
  protected ActivityDeviceDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeButton btnDeviceDelete,
      com.allen.library.shape.ShapeButton btnProductManage,
      IncludeTitleBinding includeTitle,
      android.widget.ImageView ivDrives,
      android.widget.ImageView ivNext,
      android.widget.ImageView ivProductIcon,
      android.widget.ImageView ivProductBg,
      android.widget.ImageView ivRedPoint,
      androidx.cardview.widget.CardView llIp,
      com.allen.library.shape.ShapeRelativeLayout llProductPaid,
      android.widget.LinearLayout llProductUnpaid,
      android.widget.ProgressBar pbStorage,
      android.widget.RelativeLayout rlStorageVersion,
      androidx.recyclerview.widget.RecyclerView rvDrive,
      com.allen.library.shape.ShapeTextView tvBindProduct,
      android.widget.TextView tvDevicePercent,
      android.widget.TextView tvDeviceStorage,
      android.widget.TextView tvDeviceUpdate,
      android.widget.TextView tvDeviceVersion,
      android.widget.TextView tvProductDueDate,
      android.widget.TextView tvProductDueTitle,
      android.widget.TextView tvProductName,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewAddTag,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceId,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceInfo,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceLink,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceLinkType,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDeviceName,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewDirSetting,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewIntranetIp,
      android.view.View viewLine,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewMemberManage,
      com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue viewPublicIp) {
    // ViewDataBinding is set up first; the 35 references are then stored, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceDelete = btnDeviceDelete;
    this.btnProductManage = btnProductManage;
    this.includeTitle = includeTitle;
    this.ivDrives = ivDrives;
    this.ivNext = ivNext;
    this.ivProductIcon = ivProductIcon;
    this.ivProductBg = ivProductBg;
    this.ivRedPoint = ivRedPoint;
    this.llIp = llIp;
    this.llProductPaid = llProductPaid;
    this.llProductUnpaid = llProductUnpaid;
    this.pbStorage = pbStorage;
    this.rlStorageVersion = rlStorageVersion;
    this.rvDrive = rvDrive;
    this.tvBindProduct = tvBindProduct;
    this.tvDevicePercent = tvDevicePercent;
    this.tvDeviceStorage = tvDeviceStorage;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvProductDueDate = tvProductDueDate;
    this.tvProductDueTitle = tvProductDueTitle;
    this.tvProductName = tvProductName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewAddTag = viewAddTag;
    this.viewDeviceId = viewDeviceId;
    this.viewDeviceInfo = viewDeviceInfo;
    this.viewDeviceLink = viewDeviceLink;
    this.viewDeviceLinkType = viewDeviceLinkType;
    this.viewDeviceName = viewDeviceName;
    this.viewDirSetting = viewDirSetting;
    this.viewIntranetIp = viewIntranetIp;
    this.viewLine = viewLine;
    this.viewMemberManage = viewMemberManage;
    this.viewPublicIp = viewPublicIp;
  }
}
