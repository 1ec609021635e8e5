/*
 * Exposes the views of a layout with a logo ImageView, a MagicIndicator, a FrameLayout, an
 * AppCompatButton, a CheckBox, two TextViews and several LinearLayouts. It also holds three nested
 * bindings for included layouts: title, layoutLoginAccount and layoutLoginCode. Each included
 * layout's views are reached through its binding. ActivityLoginBindingImpl supplies every
 * reference through the constructor, and none can be reassigned.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSession;

  @NonNull
  public final CheckBox cbMulti;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout forgotPasswordLayout;

  /**
   * Together with layoutLoginCode, this is a nested binding of an included layout. The subclass
   * places both inside a FrameLayout that is not exposed as a field, while title hangs directly
   * off the root.
   */
  @NonNull
  public final LayoutLoginAccountBinding layoutLoginAccount;

  @NonNull
  public final LayoutLoginCodeBinding layoutLoginCode;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView register;

  @NonNull
  public final FrameLayout viewpagerLinear;

  @NonNull
  public final LinearLayout wechat;

  /**
   * The subclass casts each slot of its mapped array to the type in this parameter order.
   * Reordering the parameters without matching that call would store the wrong view or fail with a
   * ClassCastException.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSession, CheckBox cbMulti, TextView forgotPassword,
      LinearLayout forgotPasswordLayout, LayoutLoginAccountBinding layoutLoginAccount,
      LayoutLoginCodeBinding layoutLoginCode, IncludeTitleBinding title, LinearLayout line,
      LinearLayout llBottom, ImageView logo, MagicIndicator magicIndicator, TextView register,
      FrameLayout viewpagerLinear, LinearLayout wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSession = btnSession;
    this.cbMulti = cbMulti;
    this.forgotPassword = forgotPassword;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.layoutLoginAccount = layoutLoginAccount;
    this.layoutLoginCode = layoutLoginCode;
    this.title = title;
    this.line = line;
    this.llBottom = llBottom;
    this.logo = logo;
    this.magicIndicator = magicIndicator;
    this.register = register;
    this.viewpagerLinear = viewpagerLinear;
    this.wechat = wechat;
  }
}
