/*
 * Declares an abstract ViewDataBinding exposing seven views of one layout: a RelativeLayout root,
 * an inner LinearLayout, two ImageViews, two TextViews and a MarqueeTextView from the app's own
 * views package. The constructor forwards its first three arguments to ViewDataBinding and keeps
 * the rest in final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.photofs.views.MarqueeTextView;

public abstract class AdapterMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSongInfo;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final ImageView trackDragHandle;

  @NonNull
  public final TextView trackDuration;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final MarqueeTextView trackTitle;

  /**
   * Views must arrive in declaration order; a subclass that swaps two same-typed arguments, such
   * as the two TextViews, still compiles but binds the wrong view.
   */
  protected AdapterMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSongInfo, TextView trackArtist, ImageView trackDragHandle,
      TextView trackDuration, RelativeLayout rootLayout, ImageView trackImage,
      MarqueeTextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSongInfo = llSongInfo;
    this.trackArtist = trackArtist;
    this.trackDragHandle = trackDragHandle;
    this.trackDuration = trackDuration;
    this.rootLayout = rootLayout;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
  }
}
