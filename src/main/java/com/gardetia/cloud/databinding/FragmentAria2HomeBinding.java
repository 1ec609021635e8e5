/*
 * Exposes the views of the fragment_aria2_home layout as public final fields, set once by the
 * protected constructor. Most fields are widgets, but includeTitle holds a nested
 * IncludeToolbarBinding, so the included toolbar's views are reached through that object rather
 * than directly. etLink is a ClearEditText, btnDownload a Button and llBottom a LinearLayout.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_aria2_home layout that the code reads.
 */
public abstract class FragmentAria2HomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDownload;

  @NonNull
  public final com.gardetia.cloud.ui.widget.ClearEditText etLink;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeToolbarBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvDownloadPath;

  @NonNull
  public final android.widget.TextView tvFileAdd;

  @NonNull
  public final android.widget.TextView tvScanAdd;

  /**
   * Parameter order matches the field order. tvDownloadPath, tvFileAdd and tvScanAdd are all
   * TextViews, so passing them out of order would compile yet swap them.
   */
  protected FragmentAria2HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDownload,
      com.gardetia.cloud.ui.widget.ClearEditText etLink,
      com.gardetia.cloud.databinding.IncludeToolbarBinding includeTitle,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvDownloadPath,
      android.widget.TextView tvFileAdd,
      android.widget.TextView tvScanAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.etLink = etLink;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.tvDownloadPath = tvDownloadPath;
    this.tvFileAdd = tvFileAdd;
    this.tvScanAdd = tvScanAdd;
  }
}
