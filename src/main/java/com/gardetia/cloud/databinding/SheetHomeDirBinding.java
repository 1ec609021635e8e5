/*
 * Exposes the binding of the included layout_home_dir layout as includeHomeDir, so callers reach
 * the included views through it rather than through this binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sheet_home_dir layout that the code reads.
 */
public abstract class SheetHomeDirBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.LayoutHomeDirBinding includeHomeDir;

  protected SheetHomeDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.LayoutHomeDirBinding includeHomeDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHomeDir = includeHomeDir;
  }

  @NonNull
  public static SheetHomeDirBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate; the object returned is the concrete
    // binding for sheet_home_dir.
    return ViewDataBinding.inflateInternal(inflater, com.dranelio.easyexplorer.R.layout.sheet_home_dir, root, attachToRoot, null);
  }
}
