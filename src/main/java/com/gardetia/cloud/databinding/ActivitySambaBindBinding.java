/*
 * Holds the one view of the activity_samba_bind layout that code reads, the FrameLayout flContent,
 * set once by the constructor from the view a subclass found.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_samba_bind layout that the code reads.
 */
public abstract class ActivitySambaBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  protected ActivitySambaBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }
}
