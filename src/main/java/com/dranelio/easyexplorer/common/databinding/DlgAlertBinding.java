package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dlg_alert layout that the code reads.
 */
public abstract class DlgAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final android.widget.EditText etLine;

  @NonNull
  public final android.widget.TextView tvHighPriority;

  @NonNull
  public final android.widget.TextView tvLowerPriority;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DlgAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout contentLayout,
      android.widget.EditText etLine,
      android.widget.TextView tvHighPriority,
      android.widget.TextView tvLowerPriority,
      android.widget.TextView tvMsg,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etLine = etLine;
    this.tvHighPriority = tvHighPriority;
    this.tvLowerPriority = tvLowerPriority;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }
}
