/*
 * Gives typed references to an ImageView, a RecyclerView and a TextView from the
 * fragment_media_gallery layout, so callers skip view lookups. A subclass finds all three in the
 * inflated tree and passes them to the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_media_gallery layout that the code reads.
 */
public abstract class FragmentMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvFilterMedia;

  protected FragmentMediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRefresh,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvFilterMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.rvLayout = rvLayout;
    this.tvFilterMedia = tvFilterMedia;
  }
}
