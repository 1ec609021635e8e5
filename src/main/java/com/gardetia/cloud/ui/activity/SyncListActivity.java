/*
 * Lists device configurations synced to this terminal and lets the user either bind one locally or
 * delete it. The title bar is built before the views, and initViews fetches the DeviceViewModel.
 * uiSetting creates the adapter that initData and setListener then use. initData starts a load and
 * observes two LiveData streams: the list stream replaces the adapter's rows, and the save-result
 * stream closes the loading dialog and reloads the list on success. Each row's right-hand icon
 * opens an attached menu, and its delete action shows the loading dialog that the save-result
 * observer later dismisses.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.App;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivitySyncListBinding;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.ui.adapter.SyncListAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.DensityUtils;
import util.WindowUtils;

import router.ActivityRouter;

public class SyncListActivity extends XActivity<ActivitySyncListBinding> {

    /**
     * Assigned only in uiSetting; the list observer in initData and the click wiring in
     * setListener both dereference it, so uiSetting must have run before either of them.
     */
    private SyncListAdapter adapter;
    private TitleBar toolbar;
    private DeviceViewModel viewModel;

    @Override
    protected void beforeInitView() {
        WindowUtils.setTransparentStatusBar(getWindow());
        toolbar = new TitleBar.TitleBarBuilder(this)
                .setLeftIcon(R.drawable.ic_back_white)
                .setTitle("终端")
                .setRightIcon(R.drawable.ic_product_note)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        CommonOnePopup popup = new CommonOnePopup(SyncListActivity.this);
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        // The tip text is applied in onCreated, once the popup's
                                        // content has been created, rather than right after the
                                        // popup is constructed.
                                        popup.setCommonTips("对于samba，sftp，webdav等特殊协议连接设备，密码始终存储在您的终端设备上，不经过服务器。在您更换终端登录时，需要重新绑定！系统只是将设备配置信息同步过来，减少您绑定相同设备时的工作量。在绑定完成后，两台终端上的设备为独立设备，互不影响。如您在一台终端设备上修改/删除设备均为本地操作，不会同步至另外的终端。");
                                    }
                                })
                                .asCustom(popup).show();
                    }
                })
                .build();
        toolbar.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sync_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load is triggered before the observer is attached; the list still reaches the
        // adapter because LiveData delivers its latest value to a newly added observer once the
        // activity is active.
        viewModel.loadVirtualList();
        viewModel.getVirtualListLiveData().observe(this, new Observer<List<VirtualBean>>() {
            @Override
            public void onChanged(List<VirtualBean> sceneBeans) {
                // Replaces all rows with the emitted list; the adapter starts with null data until
                // the first emission.
                adapter.setNewData(sceneBeans);
            }
        });
        viewModel.virtualSavedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Closes the loading dialog opened by the delete menu action, whatever the result
                // of the removal.
                getUiDelegate().getLoadingDialog().dismiss();
                // Only a true result refreshes the list, so a failed removal leaves the shown rows
                // unchanged.
                if (aBoolean) {
                    viewModel.loadVirtualList();
                }
            }
        });
    }

    @Override
    public void setListener() {
        // Only child views registered by the adapter report here; showItemMenu narrows this down
        // to the right-hand icon.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            showItemMenu(adapter, view, position);
        });
    }

    @Override
    public void uiSetting() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SyncListAdapter(null);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Static entry point that opens this screen from the given activity through ActivityRouter.
     */
    public static void start(Activity activity) {
        ActivityRouter.newIntent(activity).to(SyncListActivity.class).launch();
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child view of the row are ignored.
        if (view.getId() != R.id.iv_right) {
            return;
        }
        // Menu entry 0 opens the bind screen of the device's protocol, entry 1 deletes the device
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(view)
                .offsetX(DensityUtils.dp2px(this, 20.0F))
                .offsetY(DensityUtils.dp2px(this, -20.0F))
                .asAttachList(new String[]{"启用设备配置信息", "删除设备"}, new int[]{R.drawable.ic_virtual_config, R.drawable.ic_virtual_delete}, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String text) {
                        switch (index) {
                            case 0 -> {
                                // Looks up the row by the position captured when the menu was
                                // opened.
                                VirtualBean item = SyncListActivity.this.adapter.getData().get(position);
                                // Protocol strings must match exactly; a protocol other than these
                                // four opens no screen.
                                if ("SMB".equals(item.getProtocol())) {
                                    SambaBindActivity.startWithVirtual(SyncListActivity.this, 3,item);
                                } else if ("WEBDAV".equals(item.getProtocol())) {
                                    AddWebDacActivity.startWithVirtual(SyncListActivity.this, 3,item);
                                } else if ("SFTP".equals(item.getProtocol())) {
                                    AddSftpActivity.startWithVirtual(SyncListActivity.this, 3,item);
                                } else if ("S3".equals(item.getProtocol())) {
                                    AddS3Activity.startWithVirtual(SyncListActivity.this, 3,item);
                                }
                            }
                            case 1 -> {
                                // The dialog stays up until virtualSavedLiveData emits a result.
                                getUiDelegate().getLoadingDialog().show();
                                viewModel.removeVirtual(SyncListActivity.this.adapter.getData().get(position));
                            }
                            default -> {
                            }
                        }
                    }
                }).show();
    }
}
