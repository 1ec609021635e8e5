/*
 * Exposes the views of the fragment_photo layout that callers use, as 61 public final fields. A
 * subclass locates each view in the inflated tree and passes all 61, in declaration order, to the
 * single constructor. The constructor first forwards the component, root and local field count to
 * ViewDataBinding, then stores every argument. Two fields hold objects of other binding types from
 * this package. Being final, every field keeps the constructor's value for the binding's life.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_photo layout that the code reads.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  /**
   * Typed as MaterialCardView, so its card-specific setters are available without a cast.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvTip;

  @NonNull
  public final android.widget.FrameLayout flBackup;

  /**
   * ShapeFrameLayout, unlike the plain FrameLayout fields around it; the constructor parameter has
   * the same type, so a plain FrameLayout cannot be passed here.
   */
  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flCover;

  @NonNull
  public final android.widget.FrameLayout flLocalPhoto;

  /**
   * flStepFour, flStepOne and flStepTwo are all FrameLayout and adjacent in the argument list, so
   * only position, not type, checks their order in a constructor call.
   */
  @NonNull
  public final android.widget.FrameLayout flStepFour;

  @NonNull
  public final android.widget.FrameLayout flStepOne;

  @NonNull
  public final android.widget.FrameLayout flStepTwo;

  /**
   * Holds a LayoutEmptyPhotoBinding object rather than a view; includeTitle likewise holds an
   * IncludeTitleCustomRightBinding, so it is reached through that type's members.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutEmptyPhotoBinding includeEmptyPhoto;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle;

  /**
   * The fifteen ImageView fields from ivBackupTip to ivTaskTag form the longest same-typed run in
   * the constructor; a call that shifts one argument still compiles but binds every later image to
   * the wrong field.
   */
  @NonNull
  public final android.widget.ImageView ivBackupTip;

  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final android.widget.ImageView ivFlowDown;

  @NonNull
  public final android.widget.ImageView ivFlowRight;

  @NonNull
  public final android.widget.ImageView ivFlowUp;

  @NonNull
  public final android.widget.ImageView ivPhotoMediaTag;

  @NonNull
  public final android.widget.ImageView ivPhotoRemoteTag;

  @NonNull
  public final android.widget.ImageView ivRemotePhoto;

  @NonNull
  public final android.widget.ImageView ivRemoteShare;

  /**
   * ivStep stands apart from the four numbered step images, which are declared Four, One, Three,
   * Two, in name order rather than step order.
   */
  @NonNull
  public final android.widget.ImageView ivStep;

  @NonNull
  public final android.widget.ImageView ivStepFour;

  @NonNull
  public final android.widget.ImageView ivStepOne;

  @NonNull
  public final android.widget.ImageView ivStepThree;

  @NonNull
  public final android.widget.ImageView ivStepTwo;

  @NonNull
  public final android.widget.ImageView ivTaskTag;

  @NonNull
  public final android.widget.LinearLayout llBackup;

  @NonNull
  public final android.widget.LinearLayout llBackupAction;

  @NonNull
  public final android.widget.LinearLayout llBackupDevice;

  /**
   * ShapeLinearLayout, as are llPhotoMedia and llPhotoRemote, while the other ll fields are plain
   * LinearLayout; a caller must pass the shape type for these three.
   */
  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llBackupUpload;

  @NonNull
  public final android.widget.LinearLayout llLocal;

  @NonNull
  public final android.widget.LinearLayout llLocalPhoto;

  @NonNull
  public final android.widget.LinearLayout llMid;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llPhotoMedia;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llPhotoRemote;

  @NonNull
  public final android.widget.LinearLayout llRemote;

  /**
   * piBackup and piStorage are both LinearProgressIndicator and adjacent parameters, so only their
   * position tells them apart in a call.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator piBackup;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator piStorage;

  /**
   * Typed RelativeLayout, so only RelativeLayout and View methods apply here without a cast.
   */
  @NonNull
  public final android.widget.RelativeLayout viewPager;

  @NonNull
  public final android.widget.RelativeLayout rlRemotePhoto;

  /**
   * Typed SmartRefreshLayout, so that library's methods are available on it without a cast.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The twelve TextView fields from tvBackupRootName to tvRemoteShare are adjacent in the
   * constructor, another run where a shifted argument compiles but binds the wrong text view.
   */
  @NonNull
  public final android.widget.TextView tvBackupRootName;

  @NonNull
  public final android.widget.TextView tvBackupType;

  @NonNull
  public final android.widget.TextView tvBackupUpload;

  @NonNull
  public final android.widget.TextView tvBackupUploadCancel;

  @NonNull
  public final android.widget.TextView tvBackupUploadContinue;

  @NonNull
  public final android.widget.TextView tvBackupUploadDetail;

  @NonNull
  public final android.widget.TextView tvBackupUploadDismiss;

  @NonNull
  public final android.widget.TextView tvBackupUploadPause;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvDeviceStorage;

  @NonNull
  public final android.widget.TextView tvLocalDeviceName;

  @NonNull
  public final android.widget.TextView tvRemoteShare;

  /**
   * The four ViewStep fields use the app's own type from ui.widget.spec and, like the step images,
   * are declared Four, One, Three, Two.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewStep viewStepFour;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewStep viewStepOne;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewStep viewStepThree;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewStep viewStepTwo;

  /**
   * From here on the fields leave name order. layoutPhoto, layoutDevice, rlBackupContent,
   * tvLocalDevice, tvBackupStatus and tvStepText come last, and callers must pass them last in
   * this same order.
   */
  @NonNull
  public final android.widget.FrameLayout layoutPhoto;

  @NonNull
  public final android.widget.FrameLayout layoutDevice;

  @NonNull
  public final android.widget.RelativeLayout rlBackupContent;

  @NonNull
  public final android.widget.TextView tvLocalDevice;

  @NonNull
  public final android.widget.TextView tvBackupStatus;

  @NonNull
  public final android.widget.TextView tvStepText;

  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvTip,
      android.widget.FrameLayout flBackup,
      com.allen.library.shape.ShapeFrameLayout flCover,
      android.widget.FrameLayout flLocalPhoto,
      android.widget.FrameLayout flStepFour,
      android.widget.FrameLayout flStepOne,
      android.widget.FrameLayout flStepTwo,
      com.gardetia.cloud.databinding.LayoutEmptyPhotoBinding includeEmptyPhoto,
      com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle,
      android.widget.ImageView ivBackupTip,
      android.widget.ImageView ivDevice,
      android.widget.ImageView ivFlowDown,
      android.widget.ImageView ivFlowRight,
      android.widget.ImageView ivFlowUp,
      android.widget.ImageView ivPhotoMediaTag,
      android.widget.ImageView ivPhotoRemoteTag,
      android.widget.ImageView ivRemotePhoto,
      android.widget.ImageView ivRemoteShare,
      android.widget.ImageView ivStep,
      android.widget.ImageView ivStepFour,
      android.widget.ImageView ivStepOne,
      android.widget.ImageView ivStepThree,
      android.widget.ImageView ivStepTwo,
      android.widget.ImageView ivTaskTag,
      android.widget.LinearLayout llBackup,
      android.widget.LinearLayout llBackupAction,
      android.widget.LinearLayout llBackupDevice,
      com.allen.library.shape.ShapeLinearLayout llBackupUpload,
      android.widget.LinearLayout llLocal,
      android.widget.LinearLayout llLocalPhoto,
      android.widget.LinearLayout llMid,
      com.allen.library.shape.ShapeLinearLayout llPhotoMedia,
      com.allen.library.shape.ShapeLinearLayout llPhotoRemote,
      android.widget.LinearLayout llRemote,
      com.google.android.material.progressindicator.LinearProgressIndicator piBackup,
      com.google.android.material.progressindicator.LinearProgressIndicator piStorage,
      android.widget.RelativeLayout viewPager,
      android.widget.RelativeLayout rlRemotePhoto,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvBackupRootName,
      android.widget.TextView tvBackupType,
      android.widget.TextView tvBackupUpload,
      android.widget.TextView tvBackupUploadCancel,
      android.widget.TextView tvBackupUploadContinue,
      android.widget.TextView tvBackupUploadDetail,
      android.widget.TextView tvBackupUploadDismiss,
      android.widget.TextView tvBackupUploadPause,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvDeviceStorage,
      android.widget.TextView tvLocalDeviceName,
      android.widget.TextView tvRemoteShare,
      com.gardetia.cloud.ui.widget.spec.ViewStep viewStepFour,
      com.gardetia.cloud.ui.widget.spec.ViewStep viewStepOne,
      com.gardetia.cloud.ui.widget.spec.ViewStep viewStepThree,
      com.gardetia.cloud.ui.widget.spec.ViewStep viewStepTwo,
      android.widget.FrameLayout layoutPhoto,
      android.widget.FrameLayout layoutDevice,
      android.widget.RelativeLayout rlBackupContent,
      android.widget.TextView tvLocalDevice,
      android.widget.TextView tvBackupStatus,
      android.widget.TextView tvStepText) {
    // The parent constructor runs first, as Java requires, so ViewDataBinding is set up before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTip = cvTip;
    this.flBackup = flBackup;
    this.flCover = flCover;
    this.flLocalPhoto = flLocalPhoto;
    this.flStepFour = flStepFour;
    this.flStepOne = flStepOne;
    this.flStepTwo = flStepTwo;
    this.includeEmptyPhoto = includeEmptyPhoto;
    this.includeTitle = includeTitle;
    this.ivBackupTip = ivBackupTip;
    this.ivDevice = ivDevice;
    this.ivFlowDown = ivFlowDown;
    this.ivFlowRight = ivFlowRight;
    this.ivFlowUp = ivFlowUp;
    this.ivPhotoMediaTag = ivPhotoMediaTag;
    this.ivPhotoRemoteTag = ivPhotoRemoteTag;
    this.ivRemotePhoto = ivRemotePhoto;
    this.ivRemoteShare = ivRemoteShare;
    this.ivStep = ivStep;
    this.ivStepFour = ivStepFour;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivTaskTag = ivTaskTag;
    this.llBackup = llBackup;
    this.llBackupAction = llBackupAction;
    this.llBackupDevice = llBackupDevice;
    this.llBackupUpload = llBackupUpload;
    this.llLocal = llLocal;
    this.llLocalPhoto = llLocalPhoto;
    this.llMid = llMid;
    this.llPhotoMedia = llPhotoMedia;
    this.llPhotoRemote = llPhotoRemote;
    this.llRemote = llRemote;
    this.piBackup = piBackup;
    this.piStorage = piStorage;
    this.viewPager = viewPager;
    this.rlRemotePhoto = rlRemotePhoto;
    this.refreshLayout = refreshLayout;
    this.tvBackupRootName = tvBackupRootName;
    this.tvBackupType = tvBackupType;
    this.tvBackupUpload = tvBackupUpload;
    this.tvBackupUploadCancel = tvBackupUploadCancel;
    this.tvBackupUploadContinue = tvBackupUploadContinue;
    this.tvBackupUploadDetail = tvBackupUploadDetail;
    this.tvBackupUploadDismiss = tvBackupUploadDismiss;
    this.tvBackupUploadPause = tvBackupUploadPause;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStorage = tvDeviceStorage;
    this.tvLocalDeviceName = tvLocalDeviceName;
    this.tvRemoteShare = tvRemoteShare;
    this.viewStepFour = viewStepFour;
    this.viewStepOne = viewStepOne;
    this.viewStepThree = viewStepThree;
    this.viewStepTwo = viewStepTwo;
    this.layoutPhoto = layoutPhoto;
    this.layoutDevice = layoutDevice;
    this.rlBackupContent = rlBackupContent;
    this.tvLocalDevice = tvLocalDevice;
    this.tvBackupStatus = tvBackupStatus;
    // Last assignment; once it runs, every field holds the argument at the matching position.
    this.tvStepText = tvStepText;
  }
}
