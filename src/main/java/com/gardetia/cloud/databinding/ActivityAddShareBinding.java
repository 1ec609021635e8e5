/*
 * Abstract binding that keeps an EditText, a View and a TextView from its layout in final fields
 * j, k and l. A subclass supplies each one positionally through the constructor, and each is
 * assigned exactly once there.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_add_share layout that the code reads.
 */
public abstract class ActivityAddShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.widget.TextView l;

  protected ActivityAddShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText j,
      android.view.View k,
      android.widget.TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
