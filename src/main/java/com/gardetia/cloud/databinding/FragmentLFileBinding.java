/*
 * Holds the views that its subclass finds in the inflated layout: an included title binding, a tab
 * indicator, two text views and a ViewPager2. A subclass passes them to the constructor once, and
 * the fields are final, so they never change afterwards.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_l_file layout that the code reads.
 */
public abstract class FragmentLFileBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so its views are reached through its own fields and its
   * rebinds are driven by the containing binding.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView tvClearRecycleBin;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Arguments are positional, and tvClearRecycleBin and tvDeviceName share a type, so a subclass
   * that swaps them still compiles but binds each field to the other view.
   */
  protected FragmentLFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.TextView tvClearRecycleBin,
      android.widget.TextView tvDeviceName,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
    this.tvClearRecycleBin = tvClearRecycleBin;
    this.tvDeviceName = tvDeviceName;
    this.viewPager = viewPager;
  }
}
