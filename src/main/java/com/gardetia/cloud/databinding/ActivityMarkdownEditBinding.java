/*
 * Holds the EditText and FloatingActionButton of a layout, so activity code can read the text and
 * handle the button without lookups. ActivityMarkdownEditBindingImpl sets both once.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMarkdownEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FloatingActionButton fabPre;

  protected ActivityMarkdownEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, FloatingActionButton fabPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.fabPre = fabPre;
  }
}
