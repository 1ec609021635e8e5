/*
 * Exposes the email sign-in layout's views as public final fields: buttons for getting a code and
 * logging in, email and password inputs, three linear layouts, four text views and the included
 * title's binding. A subclass constructor passes them in once after walking the inflated layout.
 * After that, callers reach each view through its field rather than by id lookup. Dirty tracking
 * and the bind pass live in the subclass, which also keeps the title binding in step.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_email_via layout that the code reads.
 */
public abstract class ActivityEmailViaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGetCode;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPassword;

  /**
   * Holds the child binding of the included title layout, not a single view. The subclass
   * invalidates it, binds it and gives it its lifecycle owner.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llEmailNotRegister;

  @NonNull
  public final android.widget.LinearLayout llGetCode;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvRegister;

  /**
   * _localFieldCount is passed to the base class as given. The subclass passes 1, for the title
   * binding.
   */
  protected ActivityEmailViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGetCode,
      android.widget.Button btnLogin,
      android.widget.EditText etEmail,
      android.widget.EditText etPassword,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.LinearLayout llEmailNotRegister,
      android.widget.LinearLayout llGetCode,
      android.widget.LinearLayout llLogin,
      android.widget.TextView tvEmail,
      android.widget.TextView tvForgotPassword,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvRegister) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.includeTitle = includeTitle;
    this.llEmailNotRegister = llEmailNotRegister;
    this.llGetCode = llGetCode;
    this.llLogin = llLogin;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }
}
