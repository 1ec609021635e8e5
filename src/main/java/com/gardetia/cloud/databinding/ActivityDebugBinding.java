/*
 * Holds typed, final references to the debug screen's views: twelve SettingItemView rows, a bottom
 * LinearLayout, three TextViews, and the nested binding of the included title layout. A subclass
 * finds these in the inflated layout and hands them to the protected constructor. The constructor
 * passes the component, root and local field count to ViewDataBinding and then only stores the
 * references.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.SettingItemView;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView cacheSetting;

  @NonNull
  public final SettingItemView deviceIdSetting;

  @NonNull
  public final SettingItemView deviceStorageSetting;

  @NonNull
  public final SettingItemView jsSetting;

  @NonNull
  public final SettingItemView languageSetting;

  @NonNull
  public final SettingItemView linkStatusSetting;

  /**
   * Container for the three TextViews below; the subclass does not bind it, it only exposes it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SettingItemView localInfoSetting;

  /**
   * A nested binding object rather than a view; the subclass registers it as contained and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final SettingItemView newHomeSetting;

  @NonNull
  public final SettingItemView oldSetting;

  @NonNull
  public final SettingItemView sdkLogSetting;

  @NonNull
  public final SettingItemView sdkVersionSetting;

  @NonNull
  public final SettingItemView uiSetting;

  @NonNull
  public final TextView icpText;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final TextView userText;

  /**
   * Parameter order differs from field order: includeTitle and llBottom come first, the settings
   * rows next, and icpText, privateText and userText last. Callers must follow the parameter list,
   * or views land in the wrong fields.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, LinearLayout llBottom, SettingItemView cacheSetting,
      SettingItemView deviceIdSetting, SettingItemView deviceStorageSetting,
      SettingItemView jsSetting, SettingItemView languageSetting,
      SettingItemView linkStatusSetting, SettingItemView localInfoSetting,
      SettingItemView newHomeSetting, SettingItemView oldSetting, SettingItemView sdkLogSetting,
      SettingItemView sdkVersionSetting, SettingItemView uiSetting, TextView icpText,
      TextView privateText, TextView userText) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1,
    // for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSetting = cacheSetting;
    this.deviceIdSetting = deviceIdSetting;
    this.deviceStorageSetting = deviceStorageSetting;
    this.jsSetting = jsSetting;
    this.languageSetting = languageSetting;
    this.linkStatusSetting = linkStatusSetting;
    this.llBottom = llBottom;
    this.localInfoSetting = localInfoSetting;
    this.includeTitle = includeTitle;
    this.newHomeSetting = newHomeSetting;
    this.oldSetting = oldSetting;
    this.sdkLogSetting = sdkLogSetting;
    this.sdkVersionSetting = sdkVersionSetting;
    this.uiSetting = uiSetting;
    this.icpText = icpText;
    this.privateText = privateText;
    this.userText = userText;
  }
}
