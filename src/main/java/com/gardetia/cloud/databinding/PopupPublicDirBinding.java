/*
 * Abstract base for the public-directory popup binding. It holds the cancel, confirm and title
 * text views and three custom spec widgets: a directory-name editor, an index switch and a path
 * selector. A generated subclass finds these views in the inflated layout and passes them to the
 * constructor. The constructor keeps each one in a public final field so callers can reach the
 * widgets directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;
import com.gardetia.cloud.ui.widget.spec.ViewSwitch;

public abstract class PopupPublicDirBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewEdit viewDirName;

  @NonNull
  public final ViewSwitch viewIndex;

  @NonNull
  public final ViewSelect viewPath;

  protected PopupPublicDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, ViewEdit viewDirName,
      ViewSwitch viewIndex, ViewSelect viewPath) {
    // The local field count passed up tells ViewDataBinding how many observable fields to track;
    // assignments follow in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDirName = viewDirName;
    this.viewIndex = viewIndex;
    this.viewPath = viewPath;
  }
}
