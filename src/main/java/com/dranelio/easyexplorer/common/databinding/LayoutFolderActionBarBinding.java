/*
 * Abstract binding for the folder action bar layout. It exposes the toolbar, the fake status bar,
 * a LinearLayout, two image views and two text views as public final fields, which the subclass
 * fills once from its mapped view array.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.ui.view.FakeStatusBar;

public abstract class LayoutFolderActionBarBinding extends ViewDataBinding {
  /**
   * Despite the name, this field receives the view with id device_info; the subclass keeps the
   * real layout root in a separate private field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  protected LayoutFolderActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView deviceName, ImageView titleLeftIcon,
      FakeStatusBar fakeStatusBar, ImageView downArrow, Toolbar toolbar, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.deviceName = deviceName;
    this.titleLeftIcon = titleLeftIcon;
    this.fakeStatusBar = fakeStatusBar;
    this.downArrow = downArrow;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }
}
