/*
 * Confirms a login request carried by a scanned QR code: start() passes the raw scan text in the
 * "qr_result" extra, and the login button sends it to DeviceViewModel.handleQrInput() while a
 * loading indicator is shown. The activity observes the view model's net-finish LiveData. When a
 * result tagged "TAG_QR_SCAN" arrives, a countdown starts. At its end the countdown hides the
 * loading indicator, shows a success or failure toast based on the bean's isOk(), and closes the
 * screen. The message text is built from the current session's username.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityScanLoginBinding;
import com.gardetia.cloud.utils.ext.CountdownKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import kotlinx.coroutines.Job;

import account.SessionManager;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import listener.ClickListener;

import util.Logger;
import util.ToastUtils2;

import router.ActivityRouter;

/**
 *
 * 扫码登录确认
 *
 */
public class ScanLoginActivity extends XActivity<ActivityScanLoginBinding> {

    /**
     * Created in initViews. It must exist before initData observes it and before the login click
     * uses it.
     */
    private DeviceViewModel deviceViewModel;
    private TitleBar titleBar;
    /**
     * Holds the Job of the running countdown, captured in the countdown's start callback. It stays
     * null until a scan result has arrived.
     */
    Job countdownJob = null;

    public static void start(Activity activity,String qrResult) {
        ActivityRouter.with(activity)
            .putString("qr_result",qrResult)
            .to(ScanLoginActivity.class)
            .go();
    }

    private void startCountdown(NetFinishBean bean) {
        // Passes a count of 5 to the Kotlin countdown helper along with three callbacks: start,
        // end and per-tick progress. Each callback returns Unit.INSTANCE because it is a Kotlin
        // function type.
        CountdownKt.startCountdown(
                this,
                5,
                (job)  -> {
                    // The start callback receives an object with a coroutine context, and
                    // JobKt.getJob pulls the Job out of that context.
                    countdownJob = kotlinx.coroutines.JobKt.getJob(job.getCoroutineContext());
                    Logger.log("开始倒计时");
                    return kotlin.Unit.INSTANCE;
                },
                () -> {
                    Logger.log("结束倒计时");
                    // The loading indicator shown by the login click stays up for the whole
                    // countdown. It is dismissed only here, just before the toast and finish().
                    dismissLoading();
                    ToastUtils2.showToast(bean.isOk() ? getString(R.string.scan_login_msg) : getString(R.string.fail));
                    finish();
                    return kotlin.Unit.INSTANCE;
                },
                (progress) -> {
                    Logger.log("正在倒计时：" + progress);
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    @Override
    protected void beforeInitView() {
        titleBar =new TitleBar.TitleBarBuilder(this).setTitle(getString(R.string.scan_to_login))
                .setLeftIcon(R.drawable.icon_close)

                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        finish();
                    }
                }).build();
         // The bar is built with a close icon, and both of its sides just finish the screen, but
         // it is hidden right away.
         titleBar.setVisible(false);
    }

    @Override
    protected void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceViewModel.getNetFinishData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean o) {
                // Every bean delivered here needs a non-null String tag, because both the cast and
                // the string switch throw on anything else. Tags other than "TAG_QR_SCAN" are
                // ignored.
                String tagVal = (String) o.getTag();
                switch (tagVal){
                    case "TAG_QR_SCAN":
                        startCountdown(o);
                        break;
                }
            }
        });
    }

    @Override
    public void setListener() {
        getBinding().btnLogin.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                showLoading();
                // Reads the scan text back from the launching intent. The value is null if the
                // screen was opened without the "qr_result" extra.
                deviceViewModel.handleQrInput(getIntent().getStringExtra("qr_result"));
            }
        });
        getBinding().btnCancel.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });
    }

    @Override
    public void uiSetting() {
        // The format string receives the session username as its only argument.
        getBinding().tvMessage.setText(String.format(getString(R.string.scan_to_login_msg),SessionManager.getInstance().getUsername()));
    }
}
