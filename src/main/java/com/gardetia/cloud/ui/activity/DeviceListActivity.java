/*
 * Lists the user's devices and handles deleting, renaming and opening them. The list comes from
 * the view model; it is loaded in initData and again on each resume, and the observer keeps
 * devices in step with the adapter so that listeners can index it by position. Delete and rename
 * each go through a dialog, then a view-model request whose result arrives tagged on the
 * net-finish live data. On success, the current device is cleared if it was the one affected, the
 * list is reloaded and a DeviceRefreshEvent is posted. The add button opens AddDeviceActivity, and
 * the title bar's right icon opens RemoteListActivity.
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
import com.gardetia.cloud.databinding.ActivityDeviceListBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.ui.adapter.DeviceListItemAdapter;
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity;
import com.gardetia.cloud.ui.widget.DeviceEmptyView;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.StatusBarHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

import account.DeviceManager;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;

import listener.ClickListener;

import event.DeviceRefreshEvent;

import titlebar.TitleBar;
import titlebar.DialogCallback;

import util.StringUtils;

import router.ActivityRouter;

/**
 * 设备列表
 */
public class DeviceListActivity extends XActivity<ActivityDeviceListBinding> {

    /**
     * Kept so that initNavBar can fit its bar view under the status bar.
     */
    private TitleBar navBar;
    private DeviceListItemAdapter adapter;
    private DeviceViewModel viewModel;
    /**
     * Latest list from the view model, indexed by adapter position in the click listeners. It
     * stays null until the first non-null result.
     */
    private List<DeviceBean> devices;
    /**
     * Device id of the item whose delete was last requested. This is not the numeric id sent in
     * the delete request; it is compared with the current device when the delete succeeds.
     */
    private String pendingDeleteId = "";
    /**
     * Holds the device id of the item whose rename was last confirmed.
     */
    private String pendingRenameId = "";

    /**
     * The adapter starts with no data; the devices observer fills it.
     */
    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceListItemAdapter(null);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the delete request for the numeric id. Its result comes back tagged TAG_DELETE_DEVICE.
     */
    private void queryDevices(String id) {
        viewModel.deleteDevice("" + id);
    }

    public static void launchList(Activity activity) {
        ActivityRouter.newIntent(activity)
                .to(DeviceListActivity.class)
                .launch();
    }

    private void initNavBar() {
        StatusBarHelper.getInstance().fitTitleBar(this, navBar.getBarView());
    }

    private void showDeleteConfirm(View view, String id, String name) {

        // The popup's confirm action sends the delete request.
        CommonTwoPopup popup = new CommonTwoPopup(this, () -> {
            queryDevices(id);
        });

        new XPopup.Builder(BaseApp.getAppContext())
                .atView(view)
                .setPopupCallback(new XPopupCallback() {
                    // The title and warning text are set just before the popup shows, with the
                    // device name placed in the title.
                    @Override
                    public void beforeShow() {
                        popup.setTitle(String.format("确定要删除设备“%s”吗？", name));
                        popup.setTips("删除后，您将无法访问该设备中的文件。且系统不会自动删除您设备内文件，如需清理，需您手动操作。涉及数据安全，请谨慎操作！");
                    }
                }).asCustom(popup).show();

    }

    /**
     * The input starts with the current name. On confirm, the dialog closes, pendingRenameId
     * records the device id for the success check, and the request carries the numeric id, the old
     * name and the entered text.
     */
    private void showRenameDialog(int position) {
        ((XActivity) activity).getUiDelegate().getInputDialog().setButtonText("取消", "确定").setShowInput(true).setTitleText("设备重命名").setInputText(devices.get(position).getName()).setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                ((XActivity) activity).getUiDelegate().getInputDialog().dismiss();
            }

            @Override
            public void onConfirm(String content) {
                ((XActivity) activity).getUiDelegate().getInputDialog().dismiss();
                pendingRenameId = devices.get(position).getDeviceId();
                viewModel.renameDevice("" + devices.get(position).getId(), devices.get(position).getName(), content);
            }
        }).show();
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        navBar = new TitleBar.TitleBarBuilder(this)
                .setTitle("设备管理")
                .setRightIcon(R.drawable.nav_add)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        // The right icon opens RemoteListActivity.
                        RemoteListActivity.start(DeviceListActivity.this);
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is loaded only after both observers below are attached.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        viewModel.getDevicesLiveData().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                if (deviceWrapper != null) {
                    devices = deviceWrapper.getDevices();
                    adapter.setNewData(deviceWrapper.getDevices());
                }

                // A null wrapper short-circuits the later checks, so the empty view is set for
                // either a null result or an empty list.
                boolean showEmpty = StringUtils.isNull(deviceWrapper)
                        || StringUtils.isEmptyList(deviceWrapper.getDevices())
                        || deviceWrapper.getDevices().size() == 0;

                if (showEmpty) {
                    adapter.setEmptyView(new DeviceEmptyView(DeviceListActivity.this));
                }
            }
        });


        viewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean bean) {
                // Only delete and rename results are handled.
                String tag = (String) bean.getTag();
                switch (tag) {
                    case "TAG_DELETE_DEVICE":

                        getUiDelegate().showToast(bean.isOk() ? "删除成功" : "删除失败");

                        if (bean.isOk()) {
                            // Clears the current device when it is the one just deleted. The
                            // comparison uses pendingDeleteId, which was set when the delete icon
                            // was tapped.
                            if (!StringUtils.isEmptyList(devices) && DeviceManager.getInstance().getCurrentDevice() != null && pendingDeleteId.equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())) {
                                DeviceManager.getInstance().clearCurrentDevice();
                            }
                            //刷新设备列表
                            viewModel.loadDevices(false);
                            // After a successful delete, the list is reloaded and a
                            // DeviceRefreshEvent with an empty id is posted for other subscribers.
                            EventBus.getDefault().post(new DeviceRefreshEvent("", true));
                        }

                        break;

                    case "TAG_RENAME_DEVICE":
                        getUiDelegate().showToast(bean.isOk() ? "修改成功" : "修改失败");

                        if (bean.isOk()) {
                            // This uses pendingRenameId, which is set when a rename is confirmed, so
                            // a rename clears the current device only if it is the device that
                            // was renamed.
                            if (!StringUtils.isEmptyList(devices) && DeviceManager.getInstance().getCurrentDevice() != null && pendingRenameId.equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())) {
                                DeviceManager.getInstance().clearCurrentDevice();
                            }
//刷新设备列表
                            viewModel.loadDevices(false);
                            EventBus.getDefault().post(new DeviceRefreshEvent("", true));
                        }

                        break;
                }

            }
        });
        viewModel.loadDevices(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in screens opened from here, such as
        // device details or adding a device.
        viewModel.loadDevices(false);
    }

    @Override
    public void setListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the tapped child view: delete, rename, or the row content, which
                // opens DeviceManageActivity.
                int id = view.getId();
                if (id == R.id.delete_device) {
                    // Two ids are used. The device id is kept for the current-device check, and
                    // the numeric id is passed to the delete.
                    pendingDeleteId = devices.get(position).getDeviceId();
                    showDeleteConfirm(view, "" + devices.get(position).getId(), devices.get(position).getName());
                } else if (id == R.id.rename_device) {
                    showRenameDialog(position);
                } else if (id == R.id.content) {
                    DeviceManageActivity.start(DeviceListActivity.this, devices.get(position));
                }
            }
        });
        getBinding().btnAdd.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                AddDeviceActivity.launcher.start(DeviceListActivity.this);
            }
        });
    }

    @Override
    public void uiSetting() {
        // setListener attaches its click listener to the adapter created here.
        initRecyclerView();
        initNavBar();
    }
}
