/*
 * Holds the single QRCodeView of the activity_scan_qr_code layout as a final field, which the
 * constructor sets once from the view a subclass passes.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_scan_qr_code layout that the code reads.
 */
public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final cn.bingoogolapple.qrcode.core.QRCodeView qrCodeView;

  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.qrcode.core.QRCodeView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }
}
