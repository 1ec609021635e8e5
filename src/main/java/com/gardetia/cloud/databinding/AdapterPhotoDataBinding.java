/*
 * Declares an abstract ViewDataBinding holding seven views of one layout in public final fields:
 * four ImageViews, a ProgressBar, a plain View and the root RelativeLayout. The constructor passes
 * its first three arguments to ViewDataBinding and stores the rest.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPhotoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backupStatusIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View coverView;

  /**
   * The four ImageView parameters share one type, so their order is checked only by the subclass
   * that passes them.
   */
  protected AdapterPhotoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backupStatusIcon, ImageView coverImage, ImageView selectionIcon,
      ImageView videoIcon, ProgressBar uploadProgress, RelativeLayout rootLayout, View coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupStatusIcon = backupStatusIcon;
    this.coverImage = coverImage;
    this.selectionIcon = selectionIcon;
    this.videoIcon = videoIcon;
    this.uploadProgress = uploadProgress;
    this.rootLayout = rootLayout;
    this.coverView = coverView;
  }
}
