/*
 * Base type for the binding of the sheet_file_action_more layout; it declares no view fields, and
 * inflate builds the concrete binding through ViewDataBinding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sheet_file_action_more layout that the code reads.
 */
public abstract class SheetFileActionMoreBinding extends ViewDataBinding {
  protected SheetFileActionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetFileActionMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate, so with attachToRoot false the root
    // only supplies layout parameters and the new view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, com.dranelio.easyexplorer.R.layout.sheet_file_action_more, root, attachToRoot, null);
  }
}
