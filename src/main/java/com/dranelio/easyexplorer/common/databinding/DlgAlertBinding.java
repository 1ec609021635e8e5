/*
 * Abstract data-binding holder for an alert dialog layout. The constructor receives each view
 * already found in the inflated root and stores it in a final field, so callers read views
 * directly instead of looking them up. The base ViewDataBinding keeps the root and the count of
 * observed fields.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the dlg_alert layout, named as DialogBuilder reads them: the line edit is the
 * message, the high- and low-priority texts are the right and left buttons, tv_msg is the footer.
 */
public abstract class DlgAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final android.widget.EditText messageText;

  @NonNull
  public final android.widget.TextView rightButton;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Argument order must match what a concrete binding passes; swapping two TextView arguments
   * would compile and silently swap the buttons or texts.
   */
  protected DlgAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout contentLayout,
      android.widget.EditText messageText,
      android.widget.TextView rightButton,
      android.widget.TextView leftButton,
      android.widget.TextView footerText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.rightButton = rightButton;
    this.leftButton = leftButton;
    this.footerText = footerText;
    this.titleText = titleText;
  }
}
