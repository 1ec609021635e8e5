/*
 * Declares an abstract ViewDataBinding that keeps a public final reference to four views of one
 * layout (two TextViews, an ImageView and the root LinearLayout) so callers can reach them
 * directly. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView mMenuRes;

  @NonNull
  public final TextView mMenuTitle;

  protected AdapterMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, LinearLayout rootLayout, ImageView mMenuRes, TextView mMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.rootLayout = rootLayout;
    this.mMenuRes = mMenuRes;
    this.mMenuTitle = mMenuTitle;
  }
}
