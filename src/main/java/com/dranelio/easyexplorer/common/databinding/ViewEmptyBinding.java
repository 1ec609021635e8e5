package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the view_empty layout that the code reads.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View f;

  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView a,
      android.widget.LinearLayout b,
      android.widget.TextView c,
      android.widget.TextView d,
      android.view.View e,
      android.view.View f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
