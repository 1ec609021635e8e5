/*
 * An abstract data binding exposing one FrameLayout, contentFrame, assigned once in the protected
 * constructor after the base ViewDataBinding has been initialized.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }
}
