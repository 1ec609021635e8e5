/*
 * Declares typed references to the music screen's views so screen code can read them directly
 * instead of looking each one up by id. The views are a current-track bar with its name text, next
 * and play/pause controls, a seek bar, a refresh container and a list. Every field is final and
 * set once by the constructor from views a subclass has already located in the inflated tree.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_demo_music layout that the code reads.
 */
public abstract class FragmentDemoMusicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View currentTrackBar;

  @NonNull
  public final android.widget.TextView currentTrackName;

  @NonNull
  public final android.view.View currentTrackPlayNext;

  @NonNull
  public final android.widget.ImageView currentTrackPlayPause;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.SeekBar seekBar;

  /**
   * Views arrive in the same order the subclass casts them out of its bindings array. The local
   * field count goes straight to the base class; the subclass passes zero because this layout
   * observes nothing.
   */
  protected FragmentDemoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View currentTrackBar,
      android.widget.TextView currentTrackName,
      android.view.View currentTrackPlayNext,
      android.widget.ImageView currentTrackPlayPause,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTrackBar = currentTrackBar;
    this.currentTrackName = currentTrackName;
    this.currentTrackPlayNext = currentTrackPlayNext;
    this.currentTrackPlayPause = currentTrackPlayPause;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.seekBar = seekBar;
  }
}
