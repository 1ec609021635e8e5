/*
 * Shows a fixed-height bottom action bar for the current file selection and turns each button tap
 * into a FileViewModel call, a folder-picker screen, a confirm dialog or a popup. The `remote`
 * flag, set by setReadOnly, steers download, delete and share. Each of them goes either down a
 * device-side path or down a local-disk path that strips "/abs" from root paths. The More button
 * opens a MoreActionDialog whose ActionListener is built here, so every extra action runs against
 * the view model's current selection. The hosting context is cast to FragmentActivity, Activity,
 * AppCompatActivity and XActivity, so it must be all of them; show and dismiss post the panel's
 * height, or 0, on the "refresh_padding" event.
 */
package com.gardetia.cloud.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.DialogBottomFileActionBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.ui.activity.FolderActionPreActivity;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.PhotoDetailPopup;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.DownloadCache;
import com.gardetia.cloud.utils.FileLauncher;
import com.gardetia.cloud.utils.PermissionHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import account.DeviceManager;
import account.FileClipboard;
import account.SessionManager;
import account.SettingsStore;

import opener.FileOpener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import app.ui.DialogBuilder;
import app.ui.LoadingHelperKt;

import listener.ClickListener;

import util.Logger;
import util.PathUtils;
import util.ToastUtils2;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 文件操作底部面板（下载、复制、移动、删除、更多）
 */
public class BottomFileActionDialog extends BaseDialog<DialogBottomFileActionBinding> {
    /**
     * Source of the selection, the current directory and every file operation the buttons trigger.
     */
    public FileViewModel viewModel;
    private FragmentActivity activity = null;
    /**
     * Defaults to false until setReadOnly runs, so until then download only shows a tip, and
     * delete and share take the local branch.
     */
    private boolean remote;

    public BottomFileActionDialog(Context context, FileViewModel viewModel) {
        super(context, R.style.dlg_trans);
        // Throws ClassCastException when the context is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
        this.viewModel = viewModel;
        setBottomFixedHeight();
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        bindListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_file_action;
    }

    @Override
    protected float getDimAmount() {
        // Zero dim keeps the screen behind the panel fully visible.
        return 0;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        // Tapping outside does not close the panel; it stays until dismissed in code.
        return false;
    }

    /**
     * In selection mode the view wired to onMoreClick (e) is hidden and the detail view (c) is
     * shown; otherwise the reverse.
     */
    public void setSelectionMode(boolean selectionMode) {
        getBinding().e.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        getBinding().c.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置只读模式
     *
     * @param readOnly true：不支持下载；false：支持下载；
     */
    public void setReadOnly(boolean readOnly) {
        // readOnly true gives remote false and hides the download view d; readOnly false sets
        // remote and shows it.
        remote = !readOnly;
        getBinding().d.setVisibility(remote ? View.VISIBLE : View.GONE);
    }

    private void bindListeners() {
        getBinding().d.setOnClickListener(this::onDownloadClick);
        getBinding().a.setOnClickListener(this::onCopyClick);
        getBinding().f.setOnClickListener(this::onMoveClick);
        getBinding().b.setOnClickListener(this::onDeleteClick);
        getBinding().e.setOnClickListener(this::onMoreClick);
        // The detail popup is built from the context alone; no selection data is passed to its
        // constructor.
        getBinding().c.setOnClickListener(new ClickListener() {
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
        // Without remote access the tap only shows the local-download tip.
        if (!remote) {
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.file_local_download_tip));
            return;
        }
        // startDownload runs only through PermissionHelper's storage-permission wrapper, passed as
        // a Kotlin function reference.
        PermissionHelper.INSTANCE.runWithStoragePermission(((FragmentActivity) context), this::startDownload);
    }

    /**
     * Returns Unit because it is used as a Kotlin function value; it records "download" as the
     * last file action before viewModel.shareFiles() runs.
     */
    private Unit startDownload() {
        SettingsStore.INSTANCE.saveFileAction("download");
        viewModel.shareFiles();
        return Unit.INSTANCE;
    }

    private void onCopyClick(View view) {
        // Copy and move share one path; only the action label handed to DeviceManager differs.
        openFolderAction("复制", viewModel.getCurrentDir());
    }

    private void onMoveClick(View view) {
        openFolderAction("移动", viewModel.getCurrentDir());
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    private void onMoreClick(View view) {
        // A new MoreActionDialog is made on each tap and configured from the current selection
        // before show().
        MoreActionDialog moreDialog = new MoreActionDialog(getContext());
        moreDialog.setCopyVisible(viewModel.isAtHomeDir(), viewModel.hasMediaSelected());
        moreDialog.setMultiSelect(viewModel.isSingleArchiveSelected());
        moreDialog.setActionListener(new MoreActionDialog.ActionListener() {
            @Override
            public void onSaveHere() {
                List<FileBean> realSelectedData = viewModel.getSelectedFiles();
                // 默认选中第一个
                String saveParentFolderName = "";
                String targetFolder = "";
                // The extraction path is getKeyword() plus the first selected name without
                // extension, e.g. keyword "/docs/" and "photos" give "/docs/photos". With an empty
                // selection both names stay empty and the path is the keyword alone.
                if (!realSelectedData.isEmpty()) {
                    saveParentFolderName = PathUtils.getFileName(realSelectedData.get(0).getName());
                    targetFolder = PathUtils.getNameWithoutExt(realSelectedData.get(0).getName());
                }

                String extractFolderPath = viewModel.getKeyword() + targetFolder;

                viewModel.decompressFile(extractFolderPath, saveParentFolderName);
                moreDialog.dismiss();
            }

            @Override
            public void onClear() {
                // Calls addToCollection on the view model, then closes the menu.
                viewModel.addToCollection();
                moreDialog.dismiss();
            }

            @Override
            public void onAddToMedia() {
                for (FileBean sectionBean : viewModel.getMediaFiles()) {
                    String rootPath = sectionBean.getRootPath();
                    // "/abs" is removed only when the current device is the session's own device;
                    // the null check keeps getDeviceId from being called on null.
                    if (DeviceManager.getInstance().getCurrentDevice() != null && SessionManager.getInstance().getSessionDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())) {
                        if (rootPath.contains("/abs")) {
                            rootPath = rootPath.replace("/abs", "");
                        }
                    }
                    Logger.log(rootPath);

                    File file = new File(rootPath);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                }
                ((XActivity) context).getUiDelegate().showToast(BaseApp.getAppContext().getString(R.string.added));
                moreDialog.dismiss();
            }

            @Override
            public void onCompress() {
                List<FileBean> realSelectedData = viewModel.getSelectedFiles();
                // Nothing is compressed for an empty selection, but the menu still closes.
                if (!realSelectedData.isEmpty()) {
                    String saveFileName;
                    // One file keeps its base name with ".zip"; several get a fixed prefix plus
                    // System.currentTimeMillis(), so archives made in different milliseconds get
                    // distinct names. Either way the archive goes into getKeyword().
                    if (realSelectedData.size() == 1) {
                        saveFileName = PathUtils.getNameWithoutExt(realSelectedData.get(0).getName()) + ".zip";

                        viewModel.compressFiles(viewModel.getKeyword(), saveFileName);
                    } else {
                        saveFileName = "新压缩包" + System.currentTimeMillis() + ".zip";

                        viewModel.compressFiles(viewModel.getKeyword(), saveFileName);
                    }
                }
                moreDialog.dismiss();
            }

            @Override
            public void onRename() {
                showRenameDialog();
                moreDialog.dismiss();
            }

            @Override
            public void onShare() {
                if (FlavorFeatures.INSTANCE.isFeatureEnabled()) {
                    openFile();
                } else {
                    openFile();
                }
                moreDialog.dismiss();
            }

            @Override
            public void onOpen() {
                ((XActivity) context).getUiDelegate().dialogBuilder().dismiss();
                // Opening needs exactly one selected file; otherwise a toast is shown and the menu
                // closes.
                if (viewModel.getSelectedFiles().size() == 1) {
                    String fullPath = viewModel.getCheckedRootPaths().get(0);
                    // On the session's own device the root path, minus "/abs", is opened as a
                    // local file. On any other device, or with no current device, the file URL is
                    // stored in FileClipboard and FileOpener opens the bean.
                    if (DeviceManager.getInstance().getCurrentDevice() != null && SessionManager.getInstance().getSessionDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())) {
                        if (fullPath.contains("/abs")) {
                            fullPath = fullPath.replace("/abs", "");
                        }
                        Logger.log(fullPath);

                        File file = new File(fullPath);
                        PathUtils.openLocalFile(context, file);
                    } else {
                        FileBean bean = viewModel.getSelectedFiles().get(0);
                        FileClipboard.getInstance().setCurrentUrl(viewModel.buildFileUrl(bean));
                        FileOpener.getInstance().open(context, bean);
                    }
                } else {
                    ToastUtils2.show(BaseApp.getAppContext().getString(R.string.please_select_a_single_file));
                    moreDialog.dismiss();
                }
            }
        });
        moreDialog.show();
    }

    /**
     * Starts FolderActionPreActivity and records the action label as DeviceManager's pending
     * action; with no current device it first stores the view model's current directory in
     * DeviceManager.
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

    /**
     * Needs a non-empty selection and reads only its first file; a file type of "dir" is rejected
     * with a toast.
     */
    private void openFile() {
        FileBean bean = viewModel.getSelectedFiles().get(0);

        if ("dir".equals(bean.getFileType())) {
            ToastUtils2.showLong("不支持分享文件夹");
            return;
        }

        // Remote files are fetched through DownloadCache from "/fileserve/" + deviceId + rootPath,
        // e.g. device "d1" and "/pics/a.jpg" give "/fileserve/d1/pics/a.jpg". The callback hides
        // the loading indicator and launches the downloaded local path. With no current device
        // nothing happens.
        if (remote) {
            DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
            if (currentDevice != null) {
                String rootPath = bean.getRootPath();
                String filepath = "/fileserve/" + currentDevice.getDeviceId() + rootPath;
                LoadingHelperKt.showLoading(((AppCompatActivity) context), "");
                DownloadCache.INSTANCE.download(((AppCompatActivity) context), filepath, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        LoadingHelperKt.dismissLoading(((AppCompatActivity) context));
                        LogUtils.d("下载后文件路径：" + s);
                        FileLauncher.launch(context, s);
                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            String rootPath = bean.getRootPath();
            Logger.log(rootPath);
            // Locally only a leading "/abs" is dropped, once: "/abs/sdcard/x.txt" becomes
            // "/sdcard/x.txt".
            if (rootPath.startsWith("/abs")) {
                rootPath = rootPath.replaceFirst("/abs", "");
            }
            Logger.log(rootPath);
            FileLauncher.launch(context, rootPath);
        }
    }

    /**
     * Asks through the XActivity dialog builder; only the positive button deletes.
     */
    private void showDeleteConfirm() {
        ((XActivity) context).getUiDelegate().dialogBuilder()
                .setButtonTexts(BaseApp.getAppContext().getString(R.string.cancel), BaseApp.getAppContext().getString(R.string.confirm))
                .setCancelableFlag(true)
                .setTitle(BaseApp.getAppContext().getString(R.string.file_delete_title))
                .setMessage(BaseApp.getAppContext().getString(R.string.file_delete_msg))
                .setListener(new DialogBuilder.DialogListener() {
                    @Override
                    public void onNegativeClick() {
                        ((XActivity) context).getUiDelegate().dialogBuilder().dismiss();
                    }

                    @Override
                    public void onPositiveClick(String input) {
                        // Local deletion runs inside the click handler. Each checked file whose
                        // root path contains "/abs" has every "/abs" removed and is deleted with
                        // FileUtils.delete, e.g. "/abs/sdcard/a.jpg" becomes "/sdcard/a.jpg";
                        // paths without "/abs" are skipped.
                        if (!remote) {
                            LoadingHelperKt.showLoading(((XActivity) context), "");
                            List<FileBean> realSelectedData = viewModel.getSelectedFiles();
                            for (FileBean sectionBean : realSelectedData) {
                                if (sectionBean.isCheck()) {
                                    String fullPath = sectionBean.getRootPath();
                                    if (fullPath.contains("/abs")) {
                                        fullPath = fullPath.replace("/abs", "");
                                        Logger.log(com.blankj.utilcode.util.FileUtils.delete(fullPath) + "-删除本地文件：" + fullPath);
                                    }
                                }
                            }
                            LoadingHelperKt.dismissLoading(((XActivity) context));
                            // Completion is reported as a success NetFinishBean tagged
                            // "tag_file_delete" on the view model's net-finish data.
                            viewModel.getNetFinishData().setValue(new NetFinishBean<>(null, "tag_file_delete", true, null));
                        } else {
                            // Remote deletion is left entirely to viewModel.deleteFiles().
                            viewModel.deleteFiles();
                        }
                    }
                }).show();
    }

    /**
     * The input is prefilled with the first selected name.
     */
    private void showRenameDialog() {
        ((XActivity) context).getUiDelegate().dialogBuilder()
                .setButtonTexts(BaseApp.getAppContext().getString(R.string.cancel), BaseApp.getAppContext().getString(R.string.confirm))
                .setCancelableFlag(true)
                .setTitle(BaseApp.getAppContext().getString(R.string.file_rename_title))
                .setInputText(viewModel.getFirstSelectedName())
                .setListener(new DialogBuilder.DialogListener() {
                    @Override
                    public void onNegativeClick() {
                        ((XActivity) context).getUiDelegate().dialogBuilder().dismiss();
                    }

                    @Override
                    public void onPositiveClick(String input) {
                        // Names are compared after PathUtils.getFileName; when they differ, a
                        // CommonTwoPopup asks first and only its confirm action renames.
                        String oldName = PathUtils.getFileName(viewModel.getFirstSelectedName());
                        String newName = PathUtils.getFileName(input);

                        if (!oldName.equals(newName)) {
                            CommonTwoPopup instance = new CommonTwoPopup(context, () -> {
                                confirmRename(input);
                            });

                            new XPopup.Builder(getContext())
                                    .atView(getBinding().getRoot())
                                    .setPopupCallback(new XPopupCallback() {
                                        @Override
                                        public void onShow() {
                                            // Tips are set in onShow, once the popup is displayed.
                                            instance.setTips(BaseApp.getAppContext().getString(R.string.file_rename_msg));
                                        }
                                    })
                                    .asCustom(instance)
                                    .show();
                            // Returns early; the popup's confirm later runs confirmRename, which
                            // dismisses the dialog builder and renames.
                            return;
                        }

                        ((XActivity) context).getUiDelegate().dialogBuilder().dismiss();

                        // Renaming needs exactly one checked path; otherwise only a toast is
                        // shown.
                        if (viewModel.getCheckedPaths().size() == 1) {
                            viewModel.renameFile(input);
                        } else {
                            ((XActivity) context).getUiDelegate().showToast(BaseApp.getAppContext().getString(R.string.please_select_a_single_file));
                        }
                    }

                    // The same dismiss-then-rename step as the unchanged-name branch, run from the
                    // popup's confirm action.
                    private void confirmRename(String input) {
                        ((XActivity) context).getUiDelegate().dialogBuilder().dismiss();

                        if (viewModel.getCheckedPaths().size() == 1) {
                            viewModel.renameFile(input);
                        } else {
                            ((XActivity) context).getUiDelegate().showToast(BaseApp.getAppContext().getString(R.string.please_select_a_single_file));
                        }
                    }
                }).show();
    }

    @Override
    public void dismiss() {
        // Posts 0 on "refresh_padding" after closing, replacing the height posted by show().
        super.dismiss();
        LiveEventBus.get("refresh_padding").post(0);
    }

    @Override
    public void show() {
        // Skips a repeat show so the height event is not posted twice.
        if (isShowing()) return;
        super.show();

        LogUtils.d("bottomFileActionDialog高度：" + com.blankj.utilcode.util.SizeUtils.getMeasuredHeight(getBinding().g));
        // Posts the measured height of binding view g after super.show().
        LiveEventBus.get("refresh_padding").post(com.blankj.utilcode.util.SizeUtils.getMeasuredHeight(getBinding().g));
    }
}
