/*
 * Declares an abstract ViewDataBinding with public final references to four views of one layout: a
 * LinearLayout container, an ImageView and two TextViews. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding before storing each view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSelectPathBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pathText;

  protected AdapterSelectPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView iconImage, TextView nameText, TextView pathText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.pathText = pathText;
  }
}
