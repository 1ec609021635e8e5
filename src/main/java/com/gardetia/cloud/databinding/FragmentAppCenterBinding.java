/*
 * Holds typed references to every view and included sub-binding of the app center screen, so
 * fragment code can reach them directly. The class is abstract. FragmentAppCenterBindingImpl
 * receives the slot array filled by mapBindings, casts each slot to a field's type and passes them
 * all to the protected constructor here, which stores them in public final fields. Seven of the
 * fields are bindings of included layouts rather than views, and the Impl forwards invalidation,
 * lifecycle and rebinding through them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.google.android.material.search.SearchBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAppCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHomeEdit;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final FrameLayout flContent;

  /**
   * These are binding objects for included layouts, not views, and their inner views are reached
   * through their own fields. FragmentAppCenterBindingImpl registers each one as a contained
   * binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings reach
   * them too.
   */
  @NonNull
  public final LayoutHomeAppBinding homeAppLayout;

  @NonNull
  public final LayoutHomeCommonBinding homeCommonLayout;

  @NonNull
  public final LayoutHomeDeviceBinding homeDeviceLayout;

  @NonNull
  public final LayoutHomeDirBinding homeDirLayout;

  @NonNull
  public final LayoutHomeMediaBinding homeMediaLayout;

  @NonNull
  public final LayoutHomePhotoBackupBinding homePhotoBackupLayout;

  /**
   * This is the title bar include. In the Impl it sits under the root view (slot 0), whereas the
   * six home* bindings sit under contentLayout (slot 1).
   */
  @NonNull
  public final IncludeTitleCustomRightBinding titleCustomRightLayout;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivLastClear;

  @NonNull
  public final ShapeLinearLayout llAppCenter;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ShapeLinearLayout llDdnsto;

  @NonNull
  public final LinearLayout llHomeSetting;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final ShapeLinearLayout llLocal;

  /**
   * This is the container of the six home* included layouts. In the Impl it is slot 1, found by
   * its view tag rather than by id, so it has no entry in sViewsWithIds.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llOldHome;

  @NonNull
  public final NestedScrollView nslView;

  @NonNull
  public final RelativeLayout rlAppsAll;

  @NonNull
  public final RelativeLayout rlGroupMode;

  /**
   * This is the outermost view of the layout (slot 0 in the Impl), which also holds the title
   * include.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RecyclerView rvClients;

  @NonNull
  public final RecyclerView rvClouds;

  @NonNull
  public final RecyclerView rvDdnsto;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final Button addCloudButton;

  @NonNull
  public final ShapeTextView tvAddCloudIdiskk;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloudCount;

  @NonNull
  public final TextView tvDdnstoName;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGroupModeIntro;

  @NonNull
  public final ShapeTextView tvGroupModeOff;

  @NonNull
  public final ShapeTextView tvLastClear;

  /**
   * Parameters come in the same order as the field declarations, and the Impl's cast list relies
   * on that order. Adding, removing or reordering a parameter means changing that list at the same
   * position. _localFieldCount sizes the base class's table of observed fields; the Impl passes 7,
   * one per included binding, matching the cases of its onFieldChange.
   */
  protected FragmentAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHomeEdit, ShapeButton btnNext, FrameLayout flContent, LayoutHomeAppBinding homeAppLayout,
      LayoutHomeCommonBinding homeCommonLayout, LayoutHomeDeviceBinding homeDeviceLayout,
      LayoutHomeDirBinding homeDirLayout, LayoutHomeMediaBinding homeMediaLayout,
      LayoutHomePhotoBackupBinding homePhotoBackupLayout, IncludeTitleCustomRightBinding titleCustomRightLayout,
      ImageView ivDeviceLogo, ImageView ivLastClear, ShapeLinearLayout llAppCenter, LinearLayout llArea,
      ShapeLinearLayout llDdnsto, LinearLayout llHomeSetting, LinearLayout llLast, ShapeLinearLayout llLocal,
      LinearLayout contentLayout, LinearLayout llOldHome, NestedScrollView nslView, RelativeLayout rlAppsAll,
      RelativeLayout rlGroupMode, LinearLayout rootLayout, RecyclerView rvApps, RecyclerView rvClients,
      RecyclerView rvClouds, RecyclerView rvDdnsto, RecyclerView rvLast, SearchBar searchBar,
      SmartRefreshLayout srlLayout, TextView tvAdd, Button addCloudButton, ShapeTextView tvAddCloudIdiskk,
      TextView tvClose, TextView tvCloudCount, TextView tvDdnstoName, TextView tvDeviceName,
      TextView tvGroupModeIntro, ShapeTextView tvGroupModeOff, ShapeTextView tvLastClear) {
    // super runs before any field below is assigned, so all of these fields are still null while
    // the base constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeEdit = btnHomeEdit;
    this.btnNext = btnNext;
    this.flContent = flContent;
    this.homeAppLayout = homeAppLayout;
    this.homeCommonLayout = homeCommonLayout;
    this.homeDeviceLayout = homeDeviceLayout;
    this.homeDirLayout = homeDirLayout;
    this.homeMediaLayout = homeMediaLayout;
    this.homePhotoBackupLayout = homePhotoBackupLayout;
    this.titleCustomRightLayout = titleCustomRightLayout;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivLastClear = ivLastClear;
    this.llAppCenter = llAppCenter;
    this.llArea = llArea;
    this.llDdnsto = llDdnsto;
    this.llHomeSetting = llHomeSetting;
    this.llLast = llLast;
    this.llLocal = llLocal;
    this.contentLayout = contentLayout;
    this.llOldHome = llOldHome;
    this.nslView = nslView;
    this.rlAppsAll = rlAppsAll;
    this.rlGroupMode = rlGroupMode;
    this.rootLayout = rootLayout;
    this.rvApps = rvApps;
    this.rvClients = rvClients;
    this.rvClouds = rvClouds;
    this.rvDdnsto = rvDdnsto;
    this.rvLast = rvLast;
    this.searchBar = searchBar;
    this.srlLayout = srlLayout;
    this.tvAdd = tvAdd;
    this.addCloudButton = addCloudButton;
    this.tvAddCloudIdiskk = tvAddCloudIdiskk;
    this.tvClose = tvClose;
    this.tvCloudCount = tvCloudCount;
    this.tvDdnstoName = tvDdnstoName;
    this.tvDeviceName = tvDeviceName;
    this.tvGroupModeIntro = tvGroupModeIntro;
    this.tvGroupModeOff = tvGroupModeOff;
    this.tvLastClear = tvLastClear;
  }
}
