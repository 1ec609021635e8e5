/*
 * Exposes seventeen views of the fragment_debug layout as public final fields, set once by the
 * protected constructor. Each declared type tells callers how that view can be used. cacheItem,
 * deviceIdItem, freeSpaceItem, languageItem and sdkVersionItem are SettingItemView widgets,
 * toolbar is an appcompat Toolbar and tvTitle is a TextView. The remaining items and
 * featureSection are plain Views, which take click listeners or visibility changes without a cast.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_debug layout that the code reads.
 */
public abstract class FragmentDebugBinding extends ViewDataBinding {
  /**
   * The SettingItemView fields keep that widget type, so its own methods can be called without
   * casting.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView cacheItem;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView deviceIdItem;

  @NonNull
  public final android.view.View deviceLinkItem;

  @NonNull
  public final android.view.View deviceNetworkItem;

  @NonNull
  public final android.view.View featureSection;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView freeSpaceItem;

  @NonNull
  public final android.view.View icpItem;

  @NonNull
  public final android.view.View jsTestItem;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView languageItem;

  @NonNull
  public final android.view.View mainPageItem;

  @NonNull
  public final android.view.View privacyPolicyItem;

  @NonNull
  public final android.view.View sdkLogItem;

  @NonNull
  public final com.gardetia.cloud.ui.widget.SettingItemView sdkVersionItem;

  /**
   * Being the appcompat Toolbar class, this field can be passed to an AppCompatActivity's
   * setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View uiTestItem;

  @NonNull
  public final android.view.View userAgreementItem;

  /**
   * Parameters run in the same alphabetical order as the fields, and a subclass must keep this
   * order. Many neighbouring parameters share the type View, so a swap would compile but wire the
   * wrong view.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.ui.widget.SettingItemView cacheItem,
      com.gardetia.cloud.ui.widget.SettingItemView deviceIdItem,
      android.view.View deviceLinkItem,
      android.view.View deviceNetworkItem,
      android.view.View featureSection,
      com.gardetia.cloud.ui.widget.SettingItemView freeSpaceItem,
      android.view.View icpItem,
      android.view.View jsTestItem,
      com.gardetia.cloud.ui.widget.SettingItemView languageItem,
      android.view.View mainPageItem,
      android.view.View privacyPolicyItem,
      android.view.View sdkLogItem,
      com.gardetia.cloud.ui.widget.SettingItemView sdkVersionItem,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle,
      android.view.View uiTestItem,
      android.view.View userAgreementItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheItem = cacheItem;
    this.deviceIdItem = deviceIdItem;
    this.deviceLinkItem = deviceLinkItem;
    this.deviceNetworkItem = deviceNetworkItem;
    this.featureSection = featureSection;
    this.freeSpaceItem = freeSpaceItem;
    this.icpItem = icpItem;
    this.jsTestItem = jsTestItem;
    this.languageItem = languageItem;
    this.mainPageItem = mainPageItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.sdkLogItem = sdkLogItem;
    this.sdkVersionItem = sdkVersionItem;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.uiTestItem = uiTestItem;
    this.userAgreementItem = userAgreementItem;
  }
}
