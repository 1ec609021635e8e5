/*
 * Base binding for the activity_media_gallery layout, exposing a FrameLayout container and the
 * included title binding as public final fields set once by the subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_media_gallery layout that the code reads.
 */
public abstract class ActivityMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * Parameters run container then title, the reverse of their slots 2 and 1 in the subclass.
   */
  protected ActivityMediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitle = includeTitle;
  }
}
