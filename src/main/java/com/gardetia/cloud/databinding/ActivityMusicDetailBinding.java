/*
 * Base binding for the activity_music_detail layout, exposing twelve views as public final fields
 * set once by the subclass. Artist, times, next label and title are TextViews, play-pause and
 * shuffle are ImageViews, the seek bar is a ProgressBar and the toolbar a Toolbar, while next,
 * previous and playback setting are plain Views.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_music_detail layout that the code reads.
 */
public abstract class ActivityMusicDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityTrackArtist;

  @NonNull
  public final android.widget.TextView activityTrackCurrentTime;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View activityTrackNext;

  @NonNull
  public final android.widget.TextView activityTrackNextLabel;

  @NonNull
  public final android.widget.ImageView activityTrackPlayPause;

  /**
   * Also a plain View; whatever widget the layout uses, callers see only View here.
   */
  @NonNull
  public final android.view.View activityTrackPlaybackSetting;

  @NonNull
  public final android.view.View activityTrackPrevious;

  /**
   * Typed as ProgressBar, so only ProgressBar methods are reachable through it without a cast.
   */
  @NonNull
  public final android.widget.ProgressBar activityTrackSeekBar;

  @NonNull
  public final android.widget.TextView activityTrackTitle;

  @NonNull
  public final android.widget.ImageView activityTrackToggleShuffle;

  @NonNull
  public final android.widget.TextView activityTrackTotalTime;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes slots 1 to 12 in this parameter order; a view of another type at a slot
   * fails its cast there.
   */
  protected ActivityMusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityTrackArtist,
      android.widget.TextView activityTrackCurrentTime,
      android.view.View activityTrackNext,
      android.widget.TextView activityTrackNextLabel,
      android.widget.ImageView activityTrackPlayPause,
      android.view.View activityTrackPlaybackSetting,
      android.view.View activityTrackPrevious,
      android.widget.ProgressBar activityTrackSeekBar,
      android.widget.TextView activityTrackTitle,
      android.widget.ImageView activityTrackToggleShuffle,
      android.widget.TextView activityTrackTotalTime,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTrackArtist = activityTrackArtist;
    this.activityTrackCurrentTime = activityTrackCurrentTime;
    this.activityTrackNext = activityTrackNext;
    this.activityTrackNextLabel = activityTrackNextLabel;
    this.activityTrackPlayPause = activityTrackPlayPause;
    this.activityTrackPlaybackSetting = activityTrackPlaybackSetting;
    this.activityTrackPrevious = activityTrackPrevious;
    this.activityTrackSeekBar = activityTrackSeekBar;
    this.activityTrackTitle = activityTrackTitle;
    this.activityTrackToggleShuffle = activityTrackToggleShuffle;
    this.activityTrackTotalTime = activityTrackTotalTime;
    this.toolbar = toolbar;
  }
}
