/*
 * Base data binding for a gallery section header. It exposes a "more" container, the root
 * RelativeLayout, a shape-styled backup button and three text views as final fields. A generated
 * subclass sets each field once through the constructor after locating the views, and callers use
 * them directly instead of searching by id.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class AdapterGalleryAllSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView tvBackup;

  @NonNull
  public final TextView tvDeleteSelect;

  @NonNull
  public final TextView tvKeepAll;

  @NonNull
  public final TextView tvTime;

  protected AdapterGalleryAllSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMore, RelativeLayout rootLayout,
      ShapeTextView tvBackup, TextView tvDeleteSelect, TextView tvKeepAll, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.rootLayout = rootLayout;
    this.tvBackup = tvBackup;
    this.tvDeleteSelect = tvDeleteSelect;
    this.tvKeepAll = tvKeepAll;
    this.tvTime = tvTime;
  }
}
