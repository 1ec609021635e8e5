/*
 * Shows the nearby devices that are not yet bound so the user can pick one to go on binding, or
 * switch to scanning a QR code. A device list passed in the launch intent is shown at once when it
 * is non-empty. Otherwise, and on every rescan tap, the activity asks DeviceViewModel to load
 * nearby devices and reacts to its LiveData. The loading, device and empty layouts are switched by
 * these paths, and the title bar's right button is disabled while a load is pending. initData and
 * setListener use the adapter that uiSetting creates, so uiSetting must already have run.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityBindDeviceBinding;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.ui.adapter.BindDeviceAdapter;
import com.gardetia.cloud.ui.widget.DeviceEmptyView;
import com.gardetia.cloud.utils.CommonUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;
import java.util.List;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import router.ActivityRouter;

import listener.ClickListener;

public class BindDeviceActivity extends XActivity<ActivityBindDeviceBinding> implements BaseQuickAdapter.OnItemClickListener {

    private DeviceViewModel deviceViewModel;

    private BindDeviceAdapter adapter;

    /**
     * Kept as a field so the callbacks and the LiveData observer can switch the right (rescan)
     * button on and off.
     */
    private TitleBar titleBar;

    /**
     * Both launchers store the wrapper under the "neighborDevice" key that initData reads back.
     */
    public static void start(Activity activity, NeighborDeviceWrapper neighborDevice) { launchBindDevice(activity, neighborDevice); }

    public static void launchBindDevice(Activity activity, NeighborDeviceWrapper neighborDevice) {
        ActivityRouter.from(activity)
                .putSerializable("neighborDevice",neighborDevice)
                .to(BindDeviceActivity.class)
                .launch();
    }

    @Override
    protected void beforeInitView() {
         titleBar = new TitleBar.TitleBarBuilder(this)
                .setTitle(getString(R.string.bind_device))
                .setRightText(getString(R.string.rescan))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBack() {
                        BindDeviceActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {
                        // The button stays off until the observer gets a result, so repeated taps
                        // cannot start overlapping loads.
                        titleBar.setRightEnabled(false);
                        getBinding().loadingLayout.setVisibility(View.VISIBLE);
                        getBinding().deviceLayout.setVisibility(View.GONE);
                        getBinding().emptyLayout.setVisibility(View.GONE);
                        deviceViewModel.loadNeighborDevices();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing, null or empty device lists all fall through to a fresh load from the view
        // model.
        NeighborDeviceWrapper neighborDevice = (NeighborDeviceWrapper) getIntent().getSerializableExtra("neighborDevice");
        if (neighborDevice != null) {
            if (neighborDevice.getDevices() != null && neighborDevice.getDevices().size() != 0) {
                getBinding().loadingLayout.setVisibility(View.GONE);
                getBinding().deviceLayout.setVisibility(View.VISIBLE);
                getBinding().emptyLayout.setVisibility(View.GONE);
                // Only unbound devices are listed. For example, three devices where the second is
                // bound give a list of two. If every device is bound the list is empty, and the
                // adapter's DeviceEmptyView shows inside the device layout rather than
                // emptyLayout.
                List<NeighborDeviceBean> list=new ArrayList<>();
                for (int i = 0; i < neighborDevice.getDevices().size(); i++) {
                    if (!neighborDevice.getDevices().get(i).isBind()){
                          list.add(neighborDevice.getDevices().get(i));
                    }
                }
                adapter.setNewData(list);
            } else {
                // The rescan button is disabled until the observer below gets the result of this
                // load.
                titleBar.setRightEnabled(false);
                deviceViewModel.loadNeighborDevices();
            }

        } else {
            titleBar.setRightEnabled(false);
            deviceViewModel.loadNeighborDevices();
        }

        // LiveData hands its latest value to an observer once it becomes active, so a load started
        // just above is still delivered.
        deviceViewModel.getNeighborLiveData().observe(this, new Observer<NeighborDeviceWrapper>() {
            @Override
            public void onChanged(NeighborDeviceWrapper neighborDeviceWrapper) {
                // Each branch turns rescan back on. A null wrapper shows the same empty layout as
                // an empty list.
                if (neighborDeviceWrapper != null) {
                    titleBar.setRightEnabled(true);
                    if (neighborDeviceWrapper.getDevices() != null && neighborDeviceWrapper.getDevices().size() != 0) {
                        getBinding().loadingLayout.setVisibility(View.GONE);
                        getBinding().deviceLayout.setVisibility(View.VISIBLE);
                        getBinding().emptyLayout.setVisibility(View.GONE);
                        List<NeighborDeviceBean> list=new ArrayList<>();
                        for (int i = 0; i < neighborDeviceWrapper.getDevices().size(); i++) {
                           // Same unbound-only filter as the intent path above.
                           if (!neighborDeviceWrapper.getDevices().get(i).isBind()){
                               list.add(neighborDeviceWrapper.getDevices().get(i));
                           }
                        }
                        adapter.setNewData(list);
                    } else {
                        getBinding().loadingLayout.setVisibility(View.GONE);
                        getBinding().deviceLayout.setVisibility(View.GONE);
                        getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    }

                }else {
                    titleBar.setRightEnabled(true);
                    getBinding().loadingLayout.setVisibility(View.GONE);
                    getBinding().deviceLayout.setVisibility(View.GONE);
                    getBinding().emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastDoubleClick()) {
            return;
        }
        // The parameter named adapter shadows the field, so the data comes from the field.
        // Position indexes the filtered list.
        NeighborDeviceBean deviceBean = this.adapter.getData().get(position);

        CheckDeviceActivity.launchFromNeighbor(this, deviceBean);
    }


    @Override
    public void setListener() {
        getBinding().scanButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
               // The permission callback opens the scanner and closes this screen, so the scanner
               // replaces it in the back stack.
               CommonUtils.AndroidUtils.requestCameraPermission(BindDeviceActivity.this, result -> {
                   ScanQRCodeActivity.start(BindDeviceActivity.this);
                   BindDeviceActivity.this.finish();
               });

            }
        });
        // This needs the adapter that uiSetting creates.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void uiSetting() {
        getBinding().emptyTipText.setText(getString(R.string.bind_device_empty_tip));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and shows DeviceEmptyView until setNewData gives it
        // rows.
        adapter = new BindDeviceAdapter(null);
        adapter.setEmptyView(new DeviceEmptyView(this));
        getBinding().recyclerView.setAdapter(adapter);

    }
}
