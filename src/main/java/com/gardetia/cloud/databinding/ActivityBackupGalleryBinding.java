/*
 * Abstract view holder for the backup gallery screen: a subclass inflates the layout, finds each
 * view once and passes them to the protected constructor, which stores them in public final fields
 * so callers reach views without lookups.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_backup_gallery layout that the code reads.
 */
public abstract class ActivityBackupGalleryBinding extends ViewDataBinding {
  /**
   * Typed as IncludeTitleBarBinding rather than View, because the title bar comes from an included
   * layout with its own binding object.
   */
  @NonNull
  public final IncludeTitleBarBinding a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 g;

  /**
   * The subclass passes the views in the order of its mapped slots 1 to 6.
   */
  protected ActivityBackupGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding a,
      android.view.View b,
      com.flyco.tablayout.SegmentTabLayout d,
      android.view.View e,
      android.view.View f,
      androidx.viewpager2.widget.ViewPager2 g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
