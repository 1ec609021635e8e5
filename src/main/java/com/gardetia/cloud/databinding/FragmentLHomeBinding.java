/*
 * Holds the views that its subclass finds in the layout. Six section areas and the title area are
 * nested bindings of other layouts, each reached through its own fields. Two buttons, a
 * LinearLayout and a SearchBar are plain views. All are passed once to the constructor and held in
 * final fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_l_home layout that the code reads.
 */
public abstract class FragmentLHomeBinding extends ViewDataBinding {
  /**
   * Six nested section bindings, each of a different type, so a subclass cannot pass one in
   * another's place without a compile error.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeAppBinding includeHomeApp;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeCommonBinding includeHomeCommon;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeDeviceBinding includeHomeDevice;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeDirBinding includeHomeDir;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeMediaBinding includeHomeMedia;

  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding photoBackupSection;

  /**
   * The title uses IncludeTitleCustomRightBinding, a different type from the IncludeTitleBinding
   * used by the other holders here, so its views are reached through that type's fields.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle;

  /**
   * ivDeviceTask is declared as a Button, not an ImageView, so code that uses it must treat it as
   * a Button.
   */
  @NonNull
  public final android.widget.Button ivDeviceTask;

  /**
   * contentLayout and searchBar are plain views, so nothing in them is invalidated or rebound with
   * the nested bindings.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.google.android.material.search.SearchBar searchBar;

  @NonNull
  public final android.widget.Button textButton;

  /**
   * ivDeviceTask and textButton are both Buttons, so swapping those two arguments compiles
   * silently but binds each field to the other view.
   */
  protected FragmentLHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.LayoutHomeAppBinding includeHomeApp,
      com.gardetia.cloud.databinding.LayoutHomeCommonBinding includeHomeCommon,
      com.gardetia.cloud.databinding.LayoutHomeDeviceBinding includeHomeDevice,
      com.gardetia.cloud.databinding.LayoutHomeDirBinding includeHomeDir,
      com.gardetia.cloud.databinding.LayoutHomeMediaBinding includeHomeMedia,
      com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding photoBackupSection,
      com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding includeTitle,
      android.widget.Button ivDeviceTask,
      android.widget.LinearLayout contentLayout,
      com.google.android.material.search.SearchBar searchBar,
      android.widget.Button textButton) {
    // The local field count goes straight to ViewDataBinding; this class adds no observation of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHomeApp = includeHomeApp;
    this.includeHomeCommon = includeHomeCommon;
    this.includeHomeDevice = includeHomeDevice;
    this.includeHomeDir = includeHomeDir;
    this.includeHomeMedia = includeHomeMedia;
    this.photoBackupSection = photoBackupSection;
    this.includeTitle = includeTitle;
    this.ivDeviceTask = ivDeviceTask;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.textButton = textButton;
  }
}
