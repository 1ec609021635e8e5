/*
 * Holds final references to sixteen views of a card layout: the MaterialCardView container, two
 * FrameLayouts, two ShapeLinearLayouts, a ShapeFrameLayout, an ImageView, two CoverViews, two
 * ShapeTextViews and five TextViews. The constructor passes component, root and local field count
 * to ViewDataBinding, then assigns each view once. Many parameters share a type, so a subclass
 * must keep their order exactly, or views land in the wrong fields without any compile error.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.card.MaterialCardView;
import com.gardetia.cloud.ui.widget.CoverView;

public abstract class LayoutHomePhotoBackupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeLinearLayout addPhotoBackupLayout;

  @NonNull
  public final FrameLayout localPhotoLayout;

  @NonNull
  public final FrameLayout photoBackupLayout;

  @NonNull
  public final ShapeLinearLayout offlineBackupLayout;

  @NonNull
  public final ShapeFrameLayout onlineBackupLayout;

  @NonNull
  public final ImageView localPhotoCover;

  /**
   * localPhotoCovers is a CoverView, separate from the single ImageView localPhotoCover above.
   */
  @NonNull
  public final CoverView localPhotoCovers;

  @NonNull
  public final CoverView photoBackupCovers;

  @NonNull
  public final ShapeTextView backupActionText;

  @NonNull
  public final TextView backupDeviceText;

  @NonNull
  public final TextView backupStatusText;

  @NonNull
  public final ShapeTextView localBackupText;

  @NonNull
  public final TextView localNameText;

  @NonNull
  public final TextView localStatusText;

  @NonNull
  public final TextView offlineDeviceText;

  /**
   * With five TextView parameters, position is the only thing linking a view to its field; for
   * example, localNameText must come right after localBackupText.
   */
  protected LayoutHomePhotoBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ShapeLinearLayout addPhotoBackupLayout,
      FrameLayout localPhotoLayout, FrameLayout photoBackupLayout,
      ShapeLinearLayout offlineBackupLayout, ShapeFrameLayout onlineBackupLayout,
      ImageView localPhotoCover, CoverView localPhotoCovers, CoverView photoBackupCovers,
      ShapeTextView backupActionText, TextView backupDeviceText, TextView backupStatusText,
      ShapeTextView localBackupText, TextView localNameText, TextView localStatusText,
      TextView offlineDeviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.addPhotoBackupLayout = addPhotoBackupLayout;
    this.localPhotoLayout = localPhotoLayout;
    this.photoBackupLayout = photoBackupLayout;
    this.offlineBackupLayout = offlineBackupLayout;
    this.onlineBackupLayout = onlineBackupLayout;
    this.localPhotoCover = localPhotoCover;
    this.localPhotoCovers = localPhotoCovers;
    this.photoBackupCovers = photoBackupCovers;
    this.backupActionText = backupActionText;
    this.backupDeviceText = backupDeviceText;
    this.backupStatusText = backupStatusText;
    this.localBackupText = localBackupText;
    this.localNameText = localNameText;
    this.localStatusText = localStatusText;
    this.offlineDeviceText = offlineDeviceText;
  }
}
