/*
 * Exposes ten views of the fragment_mine layout as public final fields. Five are typed only as
 * View, two as RelativeLayout and three as TextView. A subclass supplies them, already located in
 * the inflated tree. The constructor sets up ViewDataBinding first, then stores each view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_mine layout that the code reads.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * deviceLayout, fakeStatusbar, shutdown and update.
   */
  @NonNull
  public final android.view.View autoBackup;

  @NonNull
  public final android.view.View deviceLayout;

  @NonNull
  public final android.view.View fakeStatusbar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.RelativeLayout rlDebug;

  @NonNull
  public final android.widget.RelativeLayout rlRemoteDownload;

  @NonNull
  public final android.view.View shutdown;

  @NonNull
  public final android.widget.TextView tel;

  @NonNull
  public final android.view.View update;

  @NonNull
  public final android.widget.TextView version;

  /**
   * The ten view arguments are positional and several share a type, so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View autoBackup,
      android.view.View deviceLayout,
      android.view.View fakeStatusbar,
      android.widget.TextView name,
      android.widget.RelativeLayout rlDebug,
      android.widget.RelativeLayout rlRemoteDownload,
      android.view.View shutdown,
      android.widget.TextView tel,
      android.view.View update,
      android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBackup = autoBackup;
    this.deviceLayout = deviceLayout;
    this.fakeStatusbar = fakeStatusbar;
    this.name = name;
    this.rlDebug = rlDebug;
    this.rlRemoteDownload = rlRemoteDownload;
    this.shutdown = shutdown;
    this.tel = tel;
    this.update = update;
    this.version = version;
  }
}
