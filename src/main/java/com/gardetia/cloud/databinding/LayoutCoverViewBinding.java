/*
 * Holds the views of a cover layout as public final fields: four ShapeableImageViews, one
 * ImageView icon and a ShapeLinearLayout container. The constructor takes them in that order after
 * the base ViewDataBinding arguments, so any subclass must pass its mapped views in the same
 * sequence. The four image fields share one type, so swapping two arguments would still compile
 * but would put images in the wrong place.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutCoverViewBinding extends ViewDataBinding {
  /**
   * The first to fourth image fields are ShapeableImageView, so callers can apply shape styling to
   * each one separately.
   */
  @NonNull
  public final ShapeableImageView firstCoverImage;

  @NonNull
  public final ShapeableImageView secondCoverImage;

  @NonNull
  public final ShapeableImageView thirdCoverImage;

  @NonNull
  public final ShapeableImageView fourthCoverImage;

  @NonNull
  public final ImageView coverIcon;

  /**
   * The container is a ShapeLinearLayout from the com.allen.library.shape package, not a plain
   * LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout coverContainer;

  protected LayoutCoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView firstCoverImage, ShapeableImageView secondCoverImage,
      ShapeableImageView thirdCoverImage, ShapeableImageView fourthCoverImage, ImageView coverIcon,
      ShapeLinearLayout coverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCoverImage = firstCoverImage;
    this.secondCoverImage = secondCoverImage;
    this.thirdCoverImage = thirdCoverImage;
    this.fourthCoverImage = fourthCoverImage;
    this.coverIcon = coverIcon;
    this.coverContainer = coverContainer;
  }

}
