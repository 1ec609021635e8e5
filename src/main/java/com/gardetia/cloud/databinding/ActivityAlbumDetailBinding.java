/*
 * Base type for one layout that exposes a back button as a plain View and a Toolbar as final
 * public fields. The concrete subclass fills both from its mapped view array in the constructor,
 * and they never change afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_album_detail layout that the code reads.
 */
public abstract class ActivityAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
  }
}
