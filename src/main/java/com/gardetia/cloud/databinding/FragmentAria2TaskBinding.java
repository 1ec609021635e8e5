/*
 * Abstract holder for the Aria2 task screen: a toolbar include plus a MagicIndicator and a
 * ViewPager2. All three are assigned once by the protected constructor from
 * FragmentAria2TaskBindingImpl's slots 1, 2 and 3.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAria2TaskBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount arrives as 1 from the Impl, giving one observed-field slot for the toolbar
   * include.
   */
  protected FragmentAria2TaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarLayout, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
