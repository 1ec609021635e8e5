/*
 * Abstract holder for a test screen's controls: eight buttons, a CoordinatorLayout and three
 * TextViews. Every field is final and set once, so callers reach each control directly through
 * these references without further lookups.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_ui_test layout that the code reads.
 */
public abstract class ActivityUiTestBinding extends ViewDataBinding {
  /**
   * Buttons are typed as Button rather than View, so callers can use Button methods without
   * casting.
   */
  @NonNull
  public final android.widget.Button btnAddDevice;

  @NonNull
  public final android.widget.Button btnAddU;

  @NonNull
  public final android.widget.Button btnAliyunpan;

  @NonNull
  public final android.widget.Button btnAliyunpanClear;

  @NonNull
  public final android.widget.Button btnAliyunpanInfo;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.Button btnPhoto;

  @NonNull
  public final android.widget.Button btnToView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvInfoU;

  @NonNull
  public final android.widget.TextView tvInfoU2;

  /**
   * Parameters follow the field order: buttons first, then the CoordinatorLayout, then the
   * TextViews. A subclass must pass them in this order.
   */
  protected ActivityUiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddDevice,
      android.widget.Button btnAddU,
      android.widget.Button btnAliyunpan,
      android.widget.Button btnAliyunpanClear,
      android.widget.Button btnAliyunpanInfo,
      android.widget.Button btnNext,
      android.widget.Button btnPhoto,
      android.widget.Button btnToView,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      android.widget.TextView tvInfo,
      android.widget.TextView tvInfoU,
      android.widget.TextView tvInfoU2) {
    // The base class is initialised first, and then each view argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnAddU = btnAddU;
    this.btnAliyunpan = btnAliyunpan;
    this.btnAliyunpanClear = btnAliyunpanClear;
    this.btnAliyunpanInfo = btnAliyunpanInfo;
    this.btnNext = btnNext;
    this.btnPhoto = btnPhoto;
    this.btnToView = btnToView;
    this.coordinatorLayout = coordinatorLayout;
    this.tvInfo = tvInfo;
    this.tvInfoU = tvInfoU;
    this.tvInfoU2 = tvInfoU2;
  }
}
