/*
 * Declares the ten view references of the activity_search layout that code reads. Among them are
 * the search EditText, a cancel Button, the directory and type TextViews, and several areas held
 * only as plain View. All are final and set once by the constructor from the views a subclass
 * passes.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_search layout that the code reads.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.view.View dirSelect;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.view.View filterLayout;

  @NonNull
  public final android.view.View searchRule;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.TextView tvDir;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.view.View typeSelect;

  /**
   * Arguments come in the alphabetical order of the field names, which is also the slot order 1 to
   * 10 the subclass casts; swapping two same-typed View arguments would compile but bind the wrong
   * views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.view.View contentLayout,
      android.view.View dirSelect,
      android.widget.EditText etSearch,
      android.view.View filterLayout,
      android.view.View searchRule,
      android.view.View statusBarView,
      android.widget.TextView tvDir,
      android.widget.TextView tvType,
      android.view.View typeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.dirSelect = dirSelect;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.searchRule = searchRule;
    this.statusBarView = statusBarView;
    this.tvDir = tvDir;
    this.tvType = tvType;
    this.typeSelect = typeSelect;
  }
}
