/*
 * Exposes the views of a layout whose root is a RelativeLayout holding a content FrameLayout, a
 * RadioGroup of radio buttons and an ImageView. Two of the buttons are BGABadgeRadioButton rather
 * than plain RadioButton. Unlike the sibling bindings, the root is a public field here,
 * rootLayout, set through the constructor like every other view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLl;

  @NonNull
  public final ImageView create;

  @NonNull
  public final RadioButton rbFile;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final BGABadgeRadioButton rbMine;

  @NonNull
  public final BGABadgeRadioButton rbTask;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * The layout's root view itself, taken from slot 0 of the mapped array rather than looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLl, ImageView create, RadioButton rbFile, RadioButton rbMain,
      BGABadgeRadioButton rbMine, BGABadgeRadioButton rbTask, RadioGroup rgTab,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLl = contentLl;
    this.create = create;
    this.rbFile = rbFile;
    this.rbMain = rbMain;
    this.rbMine = rbMine;
    this.rbTask = rbTask;
    this.rgTab = rgTab;
    this.rootLayout = rootLayout;
  }
}
