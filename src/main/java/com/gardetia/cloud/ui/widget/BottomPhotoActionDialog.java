/*
 * Shows a bottom action bar for selected photos whose buttons hand the selection to FileViewModel,
 * the folder-picker screen, a backup helper or a confirm popup. setMode stores "remote", "media"
 * or "local" and from it sets which buttons are visible and the `remote` flag. The same mode
 * string is later passed to uploadPhotos and deleteFilesFrom and picks the delete message. Backup
 * reads the selected paths from FileClipboard, posts progress as JSON on
 * "update_photo_backup_upload" and keeps the SdkBackupPath the helper hands back for
 * getBackupPath. The context is cast to LifecycleOwner and Activity, so it must be both.
 */
package com.gardetia.cloud.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.DialogBottomPhotoActionBinding;
import com.gardetia.cloud.storage.bean.MySection;
import com.gardetia.cloud.ui.activity.BackupActivity;
import com.gardetia.cloud.ui.activity.FolderActionPreActivity;
import com.gardetia.cloud.ui.activity.LoginActivity;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.PhotoDetailPopup;
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import account.DeviceManager;
import account.FileClipboard;
import account.SessionManager;

import zallelia.FileBackupEvent;
import zallelia.SdkBackupPath;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import org.json.JSONObject;

import listener.ClickListener;

import util.Logger;
import util.ToastUtils2;

/**
 * 照片操作底部面板（下载、复制、上传/删除、详情）
 */
public class BottomPhotoActionDialog extends BaseDialog<DialogBottomPhotoActionBinding> {
    /**
     * False until setMode picks "remote" or "media"; download is refused while it is false.
     */
    private boolean remote;
    private String mode = "";

    public FileViewModel viewModel;
    /**
     * Filled in by the backup helper's callback; null until that callback runs.
     */
    private SdkBackupPath backupPath = null;

    public BottomPhotoActionDialog(Context context, FileViewModel viewModel) {
        super(context, R.style.dlg_trans);
        this.viewModel = viewModel;
        setBottomFixedHeight();
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        // No observer is registered without a view model.
        if (viewModel == null) return;

        // Logs the selection size on each change; the observer is bound to the context as
        // LifecycleOwner, so it stops with that lifecycle.
        viewModel.getSelectedSectionsLive().observe((LifecycleOwner) context, new Observer<List<MySection>>() {
            @Override
            public void onChanged(List<MySection> selectedSections) {
                Logger.log("选中" + selectedSections.size() + "项");
            }
        });
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        bindListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_photo_action;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    private void bindListeners() {
        getBinding().e.setOnClickListener(this::onDownloadClick);
        getBinding().b.setOnClickListener(this::onCopyClick);
        getBinding().a.setOnClickListener(this::onBackupClick);
        getBinding().c.setOnClickListener(this::onRemoveClick);
        getBinding().d.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new PhotoDetailPopup(context))
                        .show();
            }
        });
    }

    // =====================================================
    // 事件处理
    // =====================================================

    private void onDownloadClick(View view) {
        startDownload();
    }

    private void onCopyClick(View view) {
        openFolderAction("复制", viewModel.getCurrentDir());
    }

    private void onBackupClick(View view) {
        startBackup();
    }

    private void onRemoveClick(View view) {
        showDeleteConfirm();
    }

    // =====================================================
    // 模式控制
    // =====================================================

    public void setMode(String mode) {
        this.mode = mode;

        // Any string other than the three cases leaves visibility and remote unchanged, while mode
        // still takes the new value.
        switch (mode) {
            case "remote":
            case "media":
                getBinding().e.setVisibility(View.VISIBLE);
                getBinding().b.setVisibility(View.VISIBLE);
                getBinding().a.setVisibility(View.GONE);
                remote = true;
                break;
            case "local":
                getBinding().e.setVisibility(View.GONE);
                getBinding().b.setVisibility(View.GONE);
                getBinding().a.setVisibility(View.VISIBLE);
                remote = false;
                break;
        }
    }

    // =====================================================
    // 业务操作
    // =====================================================

    public void startDownload() {
        if (!remote) {
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.file_local_download_tip));
            return;
        }
        // Passes the current mode to viewModel.uploadPhotos.
        viewModel.uploadPhotos(mode);
    }

    public void startBackup() {
        // Readiness is checked on com.gardetia.cloud.photofs.PhotoBackupHelper, while the backup
        // runs through the imported utils PhotoBackupHelper; when not ready, the login check
        // decides what opens.
        if (com.gardetia.cloud.photofs.PhotoBackupHelper.INSTANCE.isAutoBackupReady()) {
            List<String> paths = FileClipboard.getInstance().getSelectedPaths();
            // Null and empty selections end in the same toast.
            if (paths == null) {
                ToastUtils2.showLong("请选择照片");
                return;
            }
            if (paths.size() == 0) {
                ToastUtils2.showLong("请选择照片");
                return;
            }
            PhotoBackupHelper.INSTANCE.backupPaths(FileClipboard.getInstance().getSelectedPaths(), new FileBackupEvent() {
                @Override
                public void onBackup(long total, long sent, String targetPath, String errStr) {
                    // Each progress call is packed as JSON with quoted strings, e.g. total 10,
                    // sent 4, targetPath "/b", errStr "" give
                    // {"errStr":"","sent":4,"targetPath":"/b","total":10}.
                    String b = "{\"errStr\":" + JSONObject.quote(errStr) + ",\"sent\":" + sent
                            + ",\"targetPath\":" + JSONObject.quote(targetPath) + ",\"total\":" + total
                            + "}";
                    LiveEventBus.get("update_photo_backup_upload").post(b);
                }
            }, new Function1<SdkBackupPath, Unit>() {
                @Override
                public Unit invoke(SdkBackupPath sdkBackupPath) {
                    backupPath = sdkBackupPath;
                    return Unit.INSTANCE;
                }
            });
            // The success NetFinishBean tagged "tag_file_upload" is posted right after backupPaths
            // is called, without waiting for its callbacks.
            viewModel.getNetFinishData().setValue(new NetFinishBean<>("", "tag_file_upload", true, null));
        } else {
            checkLoginAndBackup();
        }
    }

    public SdkBackupPath getBackupPath() {
        return backupPath;
    }

    // =====================================================
    // 辅助方法
    // =====================================================

    private void checkLoginAndBackup() {
        // Logged-out users get a reminder popup whose confirm opens LoginActivity; logged-in users
        // go straight to BackupActivity.
        if (!SessionManager.getInstance().isLoggedIn()) {
            CommonTwoPopup instance = new CommonTwoPopup(context, () -> {
                openLogin();
            });

            // Built with the application context; title and tips are set in onShow.
            new XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                            instance.setTitle(BaseApp.getAppContext().getString(R.string.warm_reminder));
                            instance.setTips(BaseApp.getAppContext().getString(R.string.need_login_tip));
                        }
                    })
                    .asCustom(instance)
                    .show();
        } else {
            BackupActivity.start(((Activity) context));
        }
    }

    private void openLogin() {
        LoginActivity.launch(((Activity) context));
    }

    /**
     * Launches FolderActionPreActivity and records the action as pending, storing the current
     * directory in DeviceManager first when no device is current.
     */
    private void openFolderAction(String action, String currentPath) {
        if (DeviceManager.getInstance().getCurrentDevice() != null) {
            FolderActionPreActivity.start(((Activity) context));
            DeviceManager.getInstance().setPendingAction(action);
        } else {
            DeviceManager.getInstance().setCurrentDir(viewModel.getCurrentDir());
            FolderActionPreActivity.start(((Activity) context));
            DeviceManager.getInstance().setPendingAction(action);
        }
    }

    private void showDeleteConfirm() {
        String title = BaseApp.getAppContext().getString(R.string.photo_delete_title);
        String message = BaseApp.getAppContext().getString(R.string.photo_delete_remote_msg);
        // The message defaults to the remote text; only "local" switches it, so an unset or
        // unknown mode shows the remote text.
        switch (mode) {
            case "local":
                message = BaseApp.getAppContext().getString(R.string.photo_delete_local_msg);
                break;
            case "media":
            case "remote":
                message = BaseApp.getAppContext().getString(R.string.photo_delete_remote_msg);
                break;
        }

        CommonTwoPopup instance = new CommonTwoPopup(context, () -> {
            onDeleteConfirmed();
        });

        // Copied to an effectively final local so the anonymous callback can read it.
        String finalMessage = message;
        new XPopup.Builder(getContext())
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        instance.setTitle(title);
                        instance.setTips(finalMessage);
                    }
                })
                .asCustom(instance)
                .show();
    }

    private void onDeleteConfirmed() {
        // Deletion goes through the view model with the current mode.
        viewModel.deleteFilesFrom(mode);
    }

    @Override
    public void show() {
        // Ignores repeat calls while already showing.
        if (isShowing()) return;
        super.show();
    }
}
