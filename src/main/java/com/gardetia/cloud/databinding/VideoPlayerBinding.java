/*
 * Base type for the binding of the video_player layout; its one public field, player, is the
 * JzvdStd view the layout declares with the id player.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the video_player layout that the code reads.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final cn.jzvd.JzvdStd player;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.jzvd.JzvdStd player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
