/*
 * Typed holder for five views of fragment_samba_next: three ViewEdit inputs, a TextView and a
 * plain View. The protected constructor hands the root and observed-field count to ViewDataBinding
 * and then stores each view in a public final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_samba_next layout that the code reads.
 */
public abstract class FragmentSambaNextBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit domainEdit;

  @NonNull
  public final android.widget.TextView intranetIpText;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit passwordEdit;

  @NonNull
  public final android.view.View submitButton;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewEdit usernameEdit;

  /**
   * domainEdit, passwordEdit and usernameEdit share the ViewEdit type, so passing them out of
   * order compiles but swaps the fields.
   */
  protected FragmentSambaNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.ui.widget.spec.ViewEdit domainEdit,
      android.widget.TextView intranetIpText,
      com.gardetia.cloud.ui.widget.spec.ViewEdit passwordEdit,
      android.view.View submitButton,
      com.gardetia.cloud.ui.widget.spec.ViewEdit usernameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainEdit = domainEdit;
    this.intranetIpText = intranetIpText;
    this.passwordEdit = passwordEdit;
    this.submitButton = submitButton;
    this.usernameEdit = usernameEdit;
  }
}
