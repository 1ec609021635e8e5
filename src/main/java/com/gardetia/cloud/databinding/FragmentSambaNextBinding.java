package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_samba_next layout that the code reads.
 */
public abstract class FragmentSambaNextBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View domainEdit;

  @NonNull
  public final android.widget.TextView intranetIpText;

  @NonNull
  public final android.widget.TextView passwordEdit;

  @NonNull
  public final android.view.View submitButton;

  @NonNull
  public final android.widget.TextView usernameEdit;

  protected FragmentSambaNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View domainEdit,
      android.widget.TextView intranetIpText,
      android.widget.TextView passwordEdit,
      android.view.View submitButton,
      android.widget.TextView usernameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainEdit = domainEdit;
    this.intranetIpText = intranetIpText;
    this.passwordEdit = passwordEdit;
    this.submitButton = submitButton;
    this.usernameEdit = usernameEdit;
  }
}
