/*
 * Holds typed references to a layout's Button, four ViewEdits, an ImageView, a RelativeLayout and
 * two TextViews. Each is assigned once in the constructor that a subclass calls after mapping the
 * view tree. No included binding is held, so nothing here forwards invalidation or the lifecycle
 * owner to a nested binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.spec.ViewEdit;

public abstract class ActivityAddS3Binding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewEdit editFirst;

  @NonNull
  public final ViewEdit editSecond;

  @NonNull
  public final ViewEdit editThird;

  @NonNull
  public final ViewEdit editFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Arguments must come in this exact order, with editFourth after editThird. A subclass passing
   * the ViewEdit slots in another order would bind the wrong ViewEdit without any cast error.
   */
  protected ActivityAddS3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ViewEdit editFirst, ViewEdit editSecond, ViewEdit editThird,
      ViewEdit editFourth, ImageView imageView, RelativeLayout relativeLayout, TextView textViewFirst,
      TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.editFourth = editFourth;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }
}
