/*
 * Walks a neighbor device through its first bind. uiSetting derives a base URL from the device
 * given at launch, and every view-model call and the path picker use that URL. The view model's
 * device list and drive recommendation then fill in the device label, alias and main path. The
 * bind button sends the bind request; when it succeeds, a countdown runs and the pre-status is
 * queried at its end, with one re-query allowed before failure is shown. launchWithPath closes
 * ChoosePathActivity, brings this screen forward and posts the chosen path as a PathEvent.
 * initData reads neighborDevice and reverseUrl directly, both of which uiSetting sets.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.collect.Lists;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityDeviceInitSettingBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesDeviceBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.UrlHelper;
import com.gardetia.cloud.utils.ext.CountdownKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import zallelia.SdkLanReverse;

import account.SessionManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import com.lxj.xpopup.interfaces.XPopupCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.ClickListener;

import event.DeviceRefreshEvent;
import event.PathEvent;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.ActivityStack;
import util.Logger;
import util.StringUtils;
import util.ToastUtils2;

import router.ActivityRouter;

/**
 * 设备初始化设置
 */
public class DeviceInitSettingActivity extends XActivity<ActivityDeviceInitSettingBinding> {
    /**
     * Created in initViews. It supplies the device list, the drive recommendation, the bind call
     * and the pre-status, and reports each through its own live data.
     */
    private DeviceViewModel viewModel;
    /**
     * Main directory sent with the bind. It is filled from the drive recommendation or from a
     * PathEvent, and binding is refused while it is empty.
     */
    private String path = "";
    /**
     * When null, the bind is sent as a new device with empty id, pin code and serial fields.
     * Otherwise its id, pin and serials are sent, and its id is used for the status query.
     */
    private DeviceBean selectedDevice;// 检测出的待设置设备
    private NeighborDeviceBean neighborDevice;// 局域网绑定设备
    /**
     * Cleared the first time a status query reports unbound or null, so exactly one more countdown
     * and query follow before failure is shown. Nothing here sets it back to true.
     */
    private boolean firstAttempt = true;// 是否第一次绑定失败（查询失败和状态为未激活）

    /**
     * The extra key must match the one read in uiSetting, which is where this screen gets the
     * device that all its requests target.
     */
    public static void launchWithNeighbor(Activity activity, NeighborDeviceBean neighborDevice) {
        ActivityRouter.newIntent(activity)
                .putSerializable("neighborsDevice", neighborDevice)
                .to(DeviceInitSettingActivity.class)
                .launch();
    }

    /**
     * REORDER_TO_FRONT brings an already running instance of this screen forward, so the PathEvent
     * posted afterwards reaches it through onMessageEvent. The path picker is closed by class
     * name, and an empty path posts nothing.
     */
    public static void launchWithPath(Activity activity, String path) {
        ActivityRouter.newIntent(activity).putString("path", path).to(DeviceInitSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).launch();
        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
        if (!StringUtils.isEmpty(path)) {
            EventBus.getDefault().post(new PathEvent(path));
        }
    }

    /**
     * Base address for every request from this screen. It is a reverse URL built by the ZalleLia
     * client when the device reports a reverse local IP, otherwise the device location as given.
     * It stays empty if building fails.
     */
    String reverseUrl = "";

    /**
     * Both the back arrow and the close action of the title bar simply finish the screen.
     */
    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        new TitleBar.TitleBarBuilder(this)
                .setTitle(getString(R.string.device_initial_setup))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                })
                .build();
    }


    @Override
    protected void initViews() {
        // Obtained here because the loads and observers in initData use it.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public boolean useEventBus() {
        // Registers this screen with EventBus so that onMessageEvent receives PathEvents.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_init_setting;
    }

    @Override
    public void uiSetting() {
        NeighborDeviceBean neighborDevice = (NeighborDeviceBean) getIntent().getSerializableExtra("neighborsDevice");
        this.neighborDevice = neighborDevice;
        if (neighborDevice != null) {
            // A non-empty reverse local IP selects the reverse-proxy branch. The host passed on is
            // the device location with its port removed, and the token belongs to the current
            // session.
            if (!TextUtils.isEmpty(neighborDevice.getReverseLocalIP())) {
                String host = UrlHelper.INSTANCE.stripPort(this.neighborDevice.getLocation());
                String token = SessionManager.getInstance().getToken();
                SdkLanReverse sdkLanReverse = new SdkLanReverse();
                sdkLanReverse.setLocalIP(this.neighborDevice.getReverseLocalIP());
                sdkLanReverse.setPublicIPv4(this.neighborDevice.getReversePublicIP());
                try {
                    reverseUrl = ZalleLiaManager.getInstance().getZalleLia().getWebReverseUrl(this.neighborDevice.getDeviceId(), token, host, sdkLanReverse);
                } catch (Exception e) {
                    // A failure to build the reverse URL is logged and ends this screen.
                    Logger.debug("getWebReverseUrl failed: " + e);
                    // finish() only schedules closing, so execution continues to the log line
                    // below with reverseUrl still empty.
                    finish();
                }
                Logger.debug("reversProxyUrl built for " + this.neighborDevice.getDeviceId());
            }else{
                // Without reverse addressing, the device location is used unchanged as the base
                // URL.
                reverseUrl = this.neighborDevice.getLocation();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both loads answer asynchronously through the live data observed below. The neighbor
        // device's id is read without a null check.
        viewModel.loadDeviceWrapper(reverseUrl, neighborDevice.getDeviceId());
        viewModel.loadDrivesDevice(reverseUrl, neighborDevice.getDeviceId());
        viewModel.getWrapperLiveData().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                if (deviceWrapper == null) {
                    return;
                }

                // With no known devices, the picker is disabled and its arrow hidden, leaving only
                // the new-device label. selectedDevice is not set here.
                if (deviceWrapper.getDevices() == null || deviceWrapper.getDevices().size() == 0) {
                    getBinding().ivArrow.setVisibility(View.GONE);
                    getBinding().layoutDevice.setEnabled(false);
                    getBinding().tvDevice.setText(getString(R.string.new_device));
                } else {
                    // The last entry becomes the default. For devices [A, B, C], C is selected,
                    // and its serial code and name fill the label and alias.
                    selectedDevice = deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1);
                    getBinding().tvDevice.setText(deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1).getSerialCode());
                    getBinding().itemAlias.setContent(deviceWrapper.getDevices().get(deviceWrapper.getDevices().size() - 1).getName());
                }
            }
        });

        viewModel.drivesDeviceLiveData.observe(this, new Observer<DrivesDeviceBean>() {
            @Override
            public void onChanged(DrivesDeviceBean bean) {
                if (bean == null) {
                    return;
                }
                // On the idisk flavor the alias is fixed to "PhotoNAS" instead of the recommended
                // name. Whichever of this observer and the device-list observer fires last decides
                // the alias shown.
                if (FlavorFeatures.instance.isIdisk()) {
                    getBinding().itemAlias.setContent("PhotoNAS");
                } else {
                    getBinding().itemAlias.setContent(bean.getRecommendName());
                }
                // The recommended path serves as the main path until the user picks another
                // through ChoosePathActivity.
                path = bean.getRecommendPath();
                getBinding().itemPath.setContent(path);
            }
        });
        viewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean bean) {
                // Only the bind tag is handled; other tags fall through the switch untouched.
                String tag = (String) bean.getTag();
                switch (tag) {
                    case "TAG_BIND_DEVICE":
// 绑定设备
                        Logger.debug("1111--" + bean.getData());
                        Logger.debug("1111--" + bean.isOk());
                        Logger.debug("1111--" + bean.getTag());
                        // A successful bind request does not mean the device is bound yet. The
                        // status is polled after a countdown, and failures are reported by the
                        // status observer. A failed request ends the loading here.
                        if (bean.isOk()) {
                            startCountdown();
                        } else {
                            dismissLoading();
                            getUiDelegate().showToast(getString(R.string.bind_failed));
                        }
                        break;
                }
            }
        });

        viewModel.getPreStatusLiveData().observe(this, new Observer<PreStatusBean>() {
            @Override
            public void onChanged(PreStatusBean bean) {
                if (bean != null) {
                    // On success, loading ends and BindResultActivity opens with the alias
                    // currently shown and the device serial. The serial comes from selectedDevice,
                    // or from the neighbor device for a new-device bind.
                    if (bean.isBind()) {
                        dismissLoading();
                        ToastUtils2.showShort(getString(R.string.bind_successfully));
                        String sn = selectedDevice != null ? selectedDevice.getSerialCode() : neighborDevice.getDeviceSerial();
                        BindResultActivity.launchBindResult(DeviceInitSettingActivity.this, getBinding().itemAlias.getContent(), sn);
                        // The refresh event carries the bound device's id, or an empty id when it
                        // was bound as a new device.
                        if(selectedDevice != null){
                            EventBus.getDefault().post(new DeviceRefreshEvent(selectedDevice.getDeviceId(), true));
                        }else{
                            EventBus.getDefault().post(new DeviceRefreshEvent("", true));
                        }
                    } else {
                        // An unbound status and a null status are handled alike. The first starts
                        // a second countdown and query; the next ends loading with the failure
                        // toast.
                        if (firstAttempt) {
                            firstAttempt = false;
                            startCountdown();
                        } else {
                            dismissLoading();
                            getUiDelegate().showToast(getString(R.string.bind_failed));
                        }
                    }
                } else {
                    if (firstAttempt) {
                        firstAttempt = false;
                        startCountdown();
                    } else {
                        dismissLoading();
                        getUiDelegate().showToast(getString(R.string.bind_failed));
                    }
                }
            }
        });
    }

    Job countdownJob = null;

    /**
     * Starts a countdown of 7 through the Kotlin helper, taking three callbacks: one when it
     * begins, one when it ends and one per tick.
     */
    private void startCountdown() {

        CountdownKt.startCountdown(this, 7, new Function1<kotlinx.coroutines.CoroutineScope, Unit>() {
            @Override
            public Unit invoke(kotlinx.coroutines.CoroutineScope job) {
                // Keeps the Job of the coroutine scope handed to the start callback.
                countdownJob = kotlinx.coroutines.JobKt.getJob(job.getCoroutineContext());
                Logger.debug("开始倒计时");
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Logger.debug("结束倒计时");
                // At the end of the countdown, the status is queried with the selected device's
                // id, or with the neighbor device's id for a new-device bind.
                viewModel.loadPreStatus(reverseUrl, selectedDevice != null ? selectedDevice.getDeviceId() : neighborDevice.getDeviceId());
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                // Called with the current count; it only logs.
                Logger.debug("正在倒计时：" + integer);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PathEvent event) {
        // The first two characters are dropped before the path is stored and shown. For example,
        // "/0/Photos" becomes "/Photos".
        if (event != null && !StringUtils.isEmpty(event.getPath())) {
            path = event.getPath().substring(2);
            getBinding().itemPath.setContent(path);
        }
    }

    @Override
    public void setListener() {
        getBinding().itemPath.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                // The picker opens only when a neighbor device is known. It is pointed at
                // reverseUrl and rooted at "/0".
                if (neighborDevice != null) {
                    ChoosePathActivity.start(DeviceInitSettingActivity.this, getString(R.string.choose_path), reverseUrl, "0", "/0", 1);
                }
            }
        });


        getBinding().layoutDevice.setOnClickListener(new ClickListener() {

            // An entry with an empty device id, such as the appended new-device entry, clears
            // selectedDevice and the alias, so the next bind goes out as a new device. Any other
            // entry becomes the selected device, and its serial and name are shown.
            private void onDeviceSelected(DeviceBean bean) {
                if (bean == null || StringUtils.isEmpty(bean.getDeviceId())) {
                    selectedDevice = null;
                    getBinding().tvDevice.setText(bean.getName());
                    getBinding().itemAlias.setContent("");
                    return;
                }

                selectedDevice = bean;
                getBinding().tvDevice.setText(selectedDevice.getSerialCode());
                getBinding().itemAlias.setContent(selectedDevice.getName());
            }

            @Override
            public void onClicked(View view) {
                DeviceListPopup popup = new DeviceListPopup(DeviceInitSettingActivity.this, bean -> onDeviceSelected(bean));
                new XPopup.Builder(DeviceInitSettingActivity.this)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void beforeShow() {
                                // Rebuilt each time the popup is about to show, from the view
                                // model's last device wrapper. A new-device entry is always
                                // appended last, and it has only a name set.
                                List<DeviceBean> list = Lists.newArrayList();
                                if (viewModel.getLastDeviceWrapper() != null) {
                                    list.addAll(viewModel.getLastDeviceWrapper().getDevices());
                                }
                                DeviceBean newDevice = new DeviceBean();
                                newDevice.setName(getString(R.string.new_device));
                                list.add(newDevice);
                                popup.setData(list);
                            }
                        })
                        .atView(view)
                        .asCustom(popup)
                        .show();

            }
        });

        getBinding().btnBind.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                // The alias and main path are both required before binding. Loading stays shown
                // until the bind result or the status observer dismisses it.
                if (StringUtils.isEmpty(getBinding().itemAlias.getContent())) {
                    ToastUtils2.showShort(getString(R.string.please_enter_device_alias));
                    return;
                }

                if (StringUtils.isEmpty(path)) {
                    ToastUtils2.showShort(getString(R.string.please_select_main_directory));
                    return;
                }

                if (selectedDevice != null) {
                    showLoading();
                    viewModel.bindDevice(reverseUrl, selectedDevice.getDeviceId(), getBinding().itemAlias.getContent(), path, selectedDevice.getPinCode(), selectedDevice.getOriginalSerialCode(), selectedDevice.getSerialCode());
                } else {
                    showLoading();
                    viewModel.bindDevice(reverseUrl, "", getBinding().itemAlias.getContent(), path, "", "", "");
                }
            }
        });
    }

}
