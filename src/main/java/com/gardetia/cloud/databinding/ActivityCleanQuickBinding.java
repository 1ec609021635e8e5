/*
 * Declares references to the quick-clean screen's views as public final fields. A subclass fills
 * them exactly once through the protected constructor, and the class keeps no other state and runs
 * no logic.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_clean_quick layout that the code reads.
 */
public abstract class ActivityCleanQuickBinding extends ViewDataBinding {
  /**
   * Non-null after construction. ActivityCleanQuickBindingImpl passes slot 2 of its bindings array
   * here.
   */
  @NonNull
  public final com.yuyakaido.android.cardstackview.CardStackView cardStackView;

  @NonNull
  public final android.view.View deleteButton;

  /**
   * This is the included title's own binding, not a view, so its views are reached through its
   * fields.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.view.View likeButton;

  @NonNull
  public final android.view.View photosButton;

  @NonNull
  public final android.view.View rewindButton;

  @NonNull
  public final android.view.View skipButton;

  @NonNull
  public final android.widget.TextView tvDeleteCount;

  /**
   * Only assigns fields. Callers must pass arguments in this parameter order, which is not slot
   * order: includeTitle, from slot 1, comes third, after slot 3.
   */
  protected ActivityCleanQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yuyakaido.android.cardstackview.CardStackView cardStackView,
      android.view.View deleteButton,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.view.View likeButton,
      android.view.View photosButton,
      android.view.View rewindButton,
      android.view.View skipButton,
      android.widget.TextView tvDeleteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.deleteButton = deleteButton;
    this.includeTitle = includeTitle;
    this.likeButton = likeButton;
    this.photosButton = photosButton;
    this.rewindButton = rewindButton;
    this.skipButton = skipButton;
    this.tvDeleteCount = tvDeleteCount;
  }
}
