/*
 * Runs a camera QR scanner with this activity as the QRCodeView delegate, then dispatches each
 * decoded text. The camera starts and spots in onStart, stops in onStop and is released in
 * onDestroy. The title bar's right action opens the image gallery, and a picked image is decoded
 * by the same view, so camera and gallery scans both arrive in onScanQRCodeSuccess. When launched
 * through startWithType with type 1, the text is handed back to the caller as the "url" extra.
 * Otherwise the text is routed by its content to a device check, the scan-login screen or an event
 * bus post, and the screen then closes.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityScanQrCodeBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.Logger;
import util.PathUtils;
import util.StringUtils;

import router.ActivityRouter;

/**
 *
 * 扫描二维码
 *
 */
public class ScanQRCodeActivity extends XActivity<ActivityScanQrCodeBinding> implements QRCodeView.Delegate {

    /**
     * Used here only to observe net-finish results.
     */
    private DeviceViewModel deviceViewModel;


    public static void start(Activity activity) {
        ActivityRouter.with(activity)
                .to(ScanQRCodeActivity.class)
                .go();
    }

    /**
     * Request code 3 plus type 1 makes onScanQRCodeSuccess() return the raw text as the "url" result instead of
     * routing it.
     */
    public static void startWithType(Activity activity,int type) {
        ActivityRouter.with(activity)
                .requestCode(3)
                .putInt("type",type)
                .to(ScanQRCodeActivity.class)
                .go();
    }

    @Override
    protected void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceViewModel.getNetFinishData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean o) {
                // Dismisses the loading dialog on every result, whatever its tag, before the tag
                // is checked.
                getUiDelegate().getLoadingDialog().dismiss();
                String tagVal = (String) o.getTag();
                // Only the "TAG_QR_SCAN" tag acts. The toast text follows isOk(), and the screen
                // closes on both outcomes.
                switch (tagVal) {
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getUiDelegate().showToast(o.isOk() ? getString(R.string.success) : getString(R.string.fail));
                        if (o.isOk()) {
                            finish();
                        } else {
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setListener() {
        new TitleBar.TitleBarBuilder(this).setTitle(getString(R.string.recognize_qr_code))
                .setRightText(getString(R.string.album))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        // Uses ACTION_PICK on a media content URI, narrowed to images by setType
                        // and to local content by EXTRA_LOCAL_ONLY. The picked item comes back in
                        // onActivityResult under request code 1008.
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                        startActivityForResult(intent, 1008);
                    }
                }).build();
    }

    @Override
    public void uiSetting() {
        getBinding().qrCodeView.setDelegate(this);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        getUiDelegate().showToast(getString(R.string.recognize_qr_code_camera_error));
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getBinding().qrCodeView.s();
        // Only a successful pick with request code 1008 is handled. A cancelled pick or any other
        // code does nothing further, and data is expected to be non-null when the result is
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1008) {
                Uri uri = data.getData();
                String imgPath = PathUtils.getPath(activity, uri);
                // If PathUtils cannot turn the URI into a file path, handling stops silently
                // without showing the loading dialog.
                if (imgPath == null) {
                    return;
                }
                // Shows the loading dialog before decoding. Within this class, only the net-finish
                // observer dismisses it.
                getUiDelegate().getLoadingDialog().show();
                getBinding().qrCodeView.decodeQRCode(PathUtils.getPath(activity, uri));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().qrCodeView.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera and spotting restart every time the activity becomes visible, so returning from
        // the gallery resumes live scanning.
        getBinding().qrCodeView.startCamera();
        getBinding().qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getBinding().qrCodeView.stopCamera();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.log(result);
        // An empty decode resumes spotting and keeps the screen open instead of finishing it.
        if (StringUtils.isEmpty(result)) {
            getBinding().qrCodeView.startSpot();
            getUiDelegate().showToast(getString(R.string.recognize_qr_code_empty));
            return;
        }

        // The raw text is handed back only when extras exist and "type" is 1. With no extras, or
        // any other type (getInt defaults to 0), the text is routed below.
        if (getIntent().getExtras() != null && getIntent().getExtras().getInt("type") == 1) {
            Intent intent = new Intent();
            intent.putExtra("url", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            vibrate2();
            // The checks run in order and the first match wins. For example, an 11-character text
            // goes to the device check even if it contains "actionUrl". A text with none of the
            // earlier matches but both "token" and "sign" is posted on "ddnsto_scan". Every
            // outcome in this branch, including an unrecognised text, ends with finish().
            if (result.length() == 11) {
                CheckDeviceActivity.launchWithDeviceNo(this, result);
            } else if (result.contains("actionUrl")) {
                ScanLoginActivity.start(this, result);
            } else if (result.contains("serial")) {
                CheckDeviceActivity.launchWithDeviceNo(this, result);
            } else if ((result.contains("token") && result.contains("sign"))) {
                LiveEventBus.get("ddnsto_scan").post(result);
            } else {
                getUiDelegate().showToast(getString(R.string.recognize_qr_code_error));
            }
            finish();
        }
    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates once for 200 milliseconds to acknowledge the scan.
        vibrator.vibrate(200);
    }
}
