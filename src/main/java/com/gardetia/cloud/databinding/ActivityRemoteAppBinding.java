/*
 * Declares four parts of activity_remote_app as public final fields: a plain View named fab, the
 * included title binding, a MagicIndicator and a ViewPager2. The subclass constructor sets each
 * one once. Its parameter order, with fab first and includeTitle second, differs from the
 * bindings-array order in which the subclass reads them.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_remote_app layout that the code reads.
 */
public abstract class ActivityRemoteAppBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fab;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityRemoteAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fab,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
