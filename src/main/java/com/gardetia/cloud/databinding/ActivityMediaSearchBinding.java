/*
 * Base binding for the activity_media_search layout, exposing six CheckBoxes, the included title
 * binding and a RecyclerView as public final fields. The subclass resolves each view from the
 * inflated tree and passes it in, and each field is assigned once here and never replaced.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_media_search layout that the code reads.
 */
public abstract class ActivityMediaSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbArchive;

  @NonNull
  public final android.widget.CheckBox cbDoc;

  @NonNull
  public final android.widget.CheckBox cbImage;

  @NonNull
  public final android.widget.CheckBox cbMusic;

  @NonNull
  public final android.widget.CheckBox cbOther;

  @NonNull
  public final android.widget.CheckBox cbVideo;

  /**
   * A binding of its own for include_title rather than a plain view, so it carries its own dirty
   * state.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  /**
   * Parameters come checkboxes first, then the title, then the list; the subclass passes slots 2
   * to 7, 1 and 8 in that order.
   */
  protected ActivityMediaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbArchive,
      android.widget.CheckBox cbDoc,
      android.widget.CheckBox cbImage,
      android.widget.CheckBox cbMusic,
      android.widget.CheckBox cbOther,
      android.widget.CheckBox cbVideo,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbArchive = cbArchive;
    this.cbDoc = cbDoc;
    this.cbImage = cbImage;
    this.cbMusic = cbMusic;
    this.cbOther = cbOther;
    this.cbVideo = cbVideo;
    this.includeTitle = includeTitle;
    this.rvLayout = rvLayout;
  }
}
