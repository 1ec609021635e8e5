/*
 * Declares the views of activity_remote_download as public final fields: a confirm Button, an
 * EditText, two FrameLayouts, a TextView and the included title binding. The subclass constructor
 * sets each one once. It passes the include, which is stored at bindings slot 1, in fifth position
 * among the parameters.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_remote_download layout that the code reads.
 */
public abstract class ActivityRemoteDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.EditText etLink;

  @NonNull
  public final android.widget.FrameLayout flFileAdd;

  @NonNull
  public final android.widget.FrameLayout flScanAdd;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.TextView tvDownloadPath;

  /**
   * Parameters follow field-name order, so the subclass must match each cast to the right
   * position; includeTitle is the only non-View type.
   */
  protected ActivityRemoteDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.EditText etLink,
      android.widget.FrameLayout flFileAdd,
      android.widget.FrameLayout flScanAdd,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.TextView tvDownloadPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etLink = etLink;
    this.flFileAdd = flFileAdd;
    this.flScanAdd = flScanAdd;
    this.includeTitle = includeTitle;
    this.tvDownloadPath = tvDownloadPath;
  }
}
