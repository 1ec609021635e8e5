/*
 * Manages the directory settings of one device: a shared root and a list of per-user roots, with
 * the whole configuration submitted at once. uiSetting reads the device from the intent and builds
 * the list adapter. initData then asks DeviceViewModel for the device's roots and caches the
 * result in deviceRoots, which every edit changes in place. The shared root is changed through
 * PublicDirPopup or a result under request code 1. User roots are edited in
 * DirectoryUserSettingActivity and come back under request code 2, replacing the entry at
 * selectedPosition. The submit button sends deviceRoots through updateDirectorySetting, and the
 * network result tagged "TAG_DIRECTORY_SETTING" triggers a refresh and navigation onward.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityDirectorySettingBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.adapter.DirectorySettingAdapter;
import com.gardetia.cloud.ui.widget.popup.PublicDirPopup;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import account.SessionManager;

import titlebar.TitleBar;
import titlebar.DialogCallback;

import listener.ClickListener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import util.StringUtils;
import util.ActivityStack;

import router.ActivityRouter;

public class DirectorySettingActivity extends XActivity<ActivityDirectorySettingBinding> implements BaseQuickAdapter.OnItemClickListener {

    private DeviceViewModel viewModel;
    private DirectorySettingAdapter adapter;
    private DeviceBean device;
    /**
     * Stays null until the first roots emission arrives; the popup handlers skip their work while
     * it is null.
     */
    private DeviceRootsBean deviceRoots = null;
    /**
     * Index of the user root currently open in DirectoryUserSettingActivity; the request code 2
     * result is written back at this index.
     */
    private int selectedPosition;

    public static void start(Activity activity, DeviceBean device) { launchWithDevice(activity, device); }

    public static void launchWithDevice(Activity activity, DeviceBean device) {
        ActivityRouter.from(activity).putSerializable("device", device).to(DirectorySettingActivity.class).launch();
    }

    public static void launchWithPath(Activity activity, String path) {
        // Reorders an existing instance to the front and closes the path chooser; no path event is
        // posted from here.
        ActivityRouter.from(activity).putString("path", path).to(DirectorySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).launch();
        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
    }

    @Override
    protected void beforeInitView() {
        new TitleBar.TitleBarBuilder(this)
                .setTitle(getString(R.string.directory_management))
                .setBackCallback(new DialogCallback() {
                    @Override
                    public void onCallback() {
                        finish();
                    }
                }).build();
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the device and adapter that uiSetting set up from the intent.
        viewModel.loadDeviceRoots(device.getDeviceId());
        viewModel.getDeviceRootsLiveData().observe(this, new Observer<DeviceRootsBean>() {
            @Override
            public void onChanged(DeviceRootsBean bean) {
                    if (bean != null) {
                        // Stamps the device's id onto the loaded bean so the configuration that is
                        // later submitted carries it.
                        bean.setId(device.getId());
                        deviceRoots = bean;
                    }
                    // The shared-root rows k and b are shown only when the device has a shared
                    // root.
                    if (bean.getShareRoot() != null) {
                        getBinding().k.setVisibility(View.VISIBLE);
                        getBinding().b.setVisibility(View.VISIBLE);
                        getBinding().l.setText(bean.getShareRoot().getDisplay());
                        getBinding().j.setText(bean.getShareRoot().getAbsPath());
                    } else {
                        getBinding().k.setVisibility(View.GONE);
                        getBinding().b.setVisibility(View.GONE);
                    }
                    // The list is replaced only for a non-empty result, and the adapter is given
                    // the signed-in user's nickname with it.
                    if (bean.getUserRoots() != null && bean.getUserRoots().size() != 0) {
                        adapter.setCurrentNickName(SessionManager.getInstance().getUserInfo().getNickName());
                        adapter.setNewData(bean.getUserRoots());
                    }
            }
        });
        viewModel.getNetFinishData().observe(this, (Observer<NetFinishBean>)netFinishBean -> {
            // Loading is dismissed for every tagged result, so the spinner from the submit button
            // always ends here.
            dismissLoading();
            switch ((String) netFinishBean.getTag()) {
                case "TAG_DIRECTORY_SETTING":
                    if (netFinishBean.isOk()) {
                        getUiDelegate().showToast(getString(R.string.submitted_successfully));
                        // After a successful save, subscribers to "refresh_main" are told to
                        // reload before the app moves on.
                        LiveEventBus.get("refresh_main").post("refresh_main");
                        MainActivity.startPrivacyOrHome(this);
                    }
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // Only "modify" results are applied: the returned RootsBean becomes the shared
                    // root and its display name is shown.
                    String rootType = data.getStringExtra("root_type");
                    switch (rootType) {
                        case "modify": {
                            RootsBean bean = (RootsBean)data.getSerializableExtra("rootsBean");
                            getBinding().l.setText(bean.getDisplay());
                            deviceRoots.setShareRoot(bean);
                        }
                        break;
                    }
                    break;
                case 2:
                    // The edited user root replaces the one at selectedPosition, and the whole
                    // adapter list is written back into deviceRoots.
                    UserRootsBean bean = (UserRootsBean)data.getSerializableExtra("userRootsBean");
                    adapter.getData().set(selectedPosition, bean);
                    adapter.notifyDataSetChanged();
                    deviceRoots.setUserRoots(adapter.getData());
                    break;
            }
        }
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(this);
        getBinding().b.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Shared-root editing is disabled for the Idisk flavor; row i is also hidden there
                // in uiSetting.
                if (FlavorFeatures.instance.isIdisk()) {
                    return;
                }
                if (deviceRoots != null) {
                    PublicDirPopup popup = new PublicDirPopup(DirectorySettingActivity.this, new PublicDirPopup.OnRootsSelectedListener() {
                        @Override
                        public void onRootsSelected(RootsBean bean) {
                            getBinding().l.setText(bean.getDisplay());
                            getBinding().j.setText(bean.getAbsPath());
                            deviceRoots.setShareRoot(bean);
                        }
                    });
                    // beforeShow hands the popup the current shared root each time it opens, so a
                    // previous selection is reflected.
                    new XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void beforeShow() {
                            popup.setBean(deviceRoots.getShareRoot(), 1);
                        }
                    }).asCustom(popup).show();
                }
            }
        });
        // Row i behaves the same as row b and opens an identical popup.
        getBinding().i.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (FlavorFeatures.instance.isIdisk()) {
                    return;
                }
                if (deviceRoots != null) {
                    PublicDirPopup popup = new PublicDirPopup(DirectorySettingActivity.this, new PublicDirPopup.OnRootsSelectedListener() {
                        @Override
                        public void onRootsSelected(RootsBean bean) {
                            getBinding().l.setText(bean.getDisplay());
                            getBinding().j.setText(bean.getAbsPath());
                            deviceRoots.setShareRoot(bean);
                        }
                    });
                    new XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(new XPopupCallback() {
                        @Override
                        public void beforeShow() {
                            popup.setBean(deviceRoots.getShareRoot(), 1);
                        }
                    }).asCustom(popup).show();
                }
            }
        });
        getBinding().c.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                DeviceRootsBean roots = deviceRoots;
            }
        });
        getBinding().a.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Shows loading, then submits the cached configuration; the result arrives through
                // getNetFinishData.
                showLoading();
                viewModel.updateDirectorySetting(device.getDeviceId(), deviceRoots);
            }
        });
        // Child-view clicks inside list items go to onUserRootEdit, separately from whole-row
        // clicks.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onUserRootEdit(adapter, view, position));
    }

    private void onUserRootEdit(BaseQuickAdapter adapter, View view, int position) {
        // Ignores rapid repeat taps, and only the tv_edit child opens the editor for that user
        // root.
        if (isFastDoubleClick()) return;
        if (view.getId() == R.id.tv_edit) {
            selectedPosition = position;
            DirectoryUserSettingActivity.start(this, this.adapter.getData().get(position));
        }
    }

    @Override
    public void uiSetting() {
        device = (DeviceBean)getIntent().getSerializableExtra("device");
        if (device != null) {
            getBinding().g.setText(device.getName());
            getBinding().h.setText(String.format("ID：%s", device.getDeviceId()));
            getBinding().h.setVisibility(StringUtils.isEmpty(device.getDeviceId()) ? View.GONE : View.VISIBLE);
        }
        // The adapter starts with no data; rows appear once the roots observer supplies them.
        adapter = new DirectorySettingAdapter(null);
        getBinding().f.setLayoutManager(new LinearLayoutManager(this));
        getBinding().f.setAdapter(adapter);
        // Hidden for the Idisk flavor, matching the early return in the click handlers.
        if (FlavorFeatures.instance.isIdisk()) {
            getBinding().i.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastDoubleClick()) return;
        selectedPosition = position;
        DirectoryUserSettingActivity.start(this, this.adapter.getData().get(position));
    }
}
