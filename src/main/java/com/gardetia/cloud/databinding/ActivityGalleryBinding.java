/*
 * Exposes the fragment container as a plain View and the included title as its own binding object.
 * The constructor stores both after forwarding its first three arguments to ViewDataBinding, and
 * neither field is ever reassigned.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_gallery layout that the code reads.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fragmentContainer;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fragmentContainer,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeTitle = includeTitle;
  }
}
