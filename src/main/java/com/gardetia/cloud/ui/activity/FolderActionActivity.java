/*
 * Lets the user browse to a target folder and apply one action there, chosen by the launch
 * intent's "action" extra: copy or move of the clipboard's selected paths, upload of the device
 * manager's upload path from the local device, or adding the folder to photo sync. Browsing comes
 * from FileListActivity, with a folder-action explorer fragment swapped in and the header hidden.
 * A bottom bar holds a confirm button labelled per action and a new-folder button. When the parent
 * reports its jobs finished, the activity closes itself.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.photofs.PhotoBackupHelper;
import com.gardetia.cloud.ui.fragment.FileFolderActionExplorerFragment;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;
import java.util.List;

import account.DeviceManager;
import account.FileClipboard;
import account.SessionManager;

import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;

import listener.ClickListener;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.ActivityStack;
import util.AppIdentity;
import util.FragmentUtils;
import util.Logger;
import util.StringUtils;

import router.ActivityRouter;

import wb.DimenUtils;

public class FolderActionActivity extends FileListActivity {

    private TitleBar dialog;

    private List<String> selectedPaths;

    @Override
    protected void beforeInitView() {
        // The title falls back to the current path when the "title" extra is blank; back and close
        // both just finish the activity, and the right button does nothing.
        dialog = new TitleBar.TitleBarBuilder(this)
                .setTitle(StringUtils.isBlank(getIntent().getStringExtra("title"))?getPath2():getIntent().getStringExtra("title"), false)
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }

                    @Override
                    public void onCloseClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick(View v) {

                    }
                }).build();
    }

    /**
     * The peer id travels under the "filter" key, and any action key other than the copy, upload
     * and gallery strings checked in uiSetting is handled as a move.
     */
    public static void launchFolderAction(Activity activity, String key, String deviceId, String path, String peerId, String title) {
        ActivityRouter.with(activity).to(FolderActionActivity.class).putString("path", path).putString("deviceId", deviceId).putString("action", key).putString("filter", peerId).putString("title", title).launch();
    }

    @Override
    protected void showFileFragment(String deviceId, String path) {
        // Each navigation step replaces the fragment in the content container with a new explorer
        // for that device and path, rather than stacking fragments.
        FragmentUtils.replaceFragment(FileFolderActionExplorerFragment.newInstance(deviceId, path), this, is.xyz.mpv.R.id.content);
    }

    @Override
    protected void onJobsFinished() {
        super.onJobsFinished();
        // Runs after the parent's handling and finishes every stacked activity with this class's
        // simple name.
        ActivityStack.getInstance().finishActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void setListener() {
        // Padding values from "refresh_padding" events are in dp and only adjust the container's
        // bottom edge.
        LiveEventBus.get("refresh_padding", Integer.class).observe(this, padding -> updatePadding(padding));
    }

    @Override
    public void uiSetting() {
        super.uiSetting();
        getBinding().headerView.setVisibility(View.GONE);
        deviceChanged = true;
        // The selection is read once here, so clipboard changes made after this point are not seen
        // by the confirm button or its label.
        selectedPaths = FileClipboard.getInstance().getSelectedPaths();

        View targetView = getBinding().llBottom;

        targetView.setVisibility(View.VISIBLE);
        getBinding().btnConfirm.setOnClickListener(new ClickListener() {
            public void onSingleClick(View v) {
                // Copy and move take the source device from the first selected path, so an empty
                // or missing clipboard selection does nothing here.
                if (FolderActionActivity.this.getIntent().getStringExtra("action").equals("复制")) {
                    if (StringUtils.isEmpty(FolderActionActivity.this.selectedPaths)) {
                        return;
                    }
                    // The whole batch uses the source device derived from the first selected path,
                    // and the destination is the folder shown at the moment of the click.
                    FolderActionActivity.this.fileViewModel.copyFiles(FolderActionActivity.this.deviceViewModel.getUrlPart1(FolderActionActivity.this.selectedPaths.get(0)), FolderActionActivity.this.selectedPaths, FolderActionActivity.this.getPath2());
                } else if (FolderActionActivity.this.getIntent().getStringExtra("action").equals("上传")) {
                    List<String> deviceIds = new ArrayList();
                    // Upload copies exactly one path, the device manager's upload path, from the
                    // local device, which is why its label is fixed at "(1)".
                    deviceIds.add(DeviceManager.getInstance().getUploadPath());
                    FolderActionActivity.this.fileViewModel.copyFiles(SessionManager.getInstance().getLocalDeviceId(), deviceIds, FolderActionActivity.this.getPath2());
                } else {
                    if (FolderActionActivity.this.getIntent().getStringExtra("action").equals("图库")) {
                        // Registers the current folder for photo sync with "add" and this app's
                        // id, ignoring the clipboard selection entirely.
                        FolderActionActivity.this.deviceViewModel.setupPhotoSync(FolderActionActivity.this.getPath2(), FolderActionActivity.this.getCurrentDeviceId(), "add", AppIdentity.get(FolderActionActivity.this).getId());
                        return;
                    }
                    //移动
                    if (StringUtils.isEmpty(FolderActionActivity.this.selectedPaths)) {
                        return;
                    }
                    FolderActionActivity.this.fileViewModel.moveFiles(FolderActionActivity.this.deviceViewModel.getUrlPart1(FolderActionActivity.this.selectedPaths.get(0)), FolderActionActivity.this.selectedPaths, FolderActionActivity.this.getPath2());
                }

            }
        });

        getBinding().btnNewFolder.setOnClickListener(new ClickListener() {
            public void onSingleClick(View v) {
                FolderActionActivity.this.showNewFolderDialog();
            }
        });

        // Counts an empty or missing selection as 0 for the button label; the confirm handler
        // ignores copy and move in that case.
        int fileNum = StringUtils.isEmpty(selectedPaths)?0 : selectedPaths.size();

        if (getIntent().getStringExtra("action").equals("复制")) {
            // The label appends the selection count, e.g. three selected paths give the copy
            // string followed by "(3)", and no selection gives "(0)".
            getBinding().btnConfirm.setText(getString(R.string.copy) + "(" + fileNum +  ")");
        } else if (getIntent().getStringExtra("action").equals("上传")) {
            getBinding().btnConfirm.setText(getString(R.string.upload) +  "(1)" );
        } else {
                if (getIntent().getStringExtra("action").equals("图库")) {
                    getBinding().btnConfirm.setText(getString(R.string.confirm));
                }else{
                    //移动
                    getBinding().btnConfirm.setText(getString(R.string.move)  + "(" + fileNum + ")");
                }
        }

        Logger.print("目标路径：" + getPath2());
        // The label uses PhotoBackupHelper's display form of the path, while the log line above
        // prints the raw path.
        getBinding().tvTargetPath.setText("目标路径：" + PhotoBackupHelper.INSTANCE.toDisplayPath(getPath2()));
    }

    private void updatePadding(Integer padding) {
        LogUtils.d("设置padding：" + padding);
        // Only the bottom padding changes; the dp value is converted to pixels before it is
        // applied.
        getBinding().flContainer.setPadding(0, 0, 0, DimenUtils.dp2px(this, padding.intValue()));
    }

    private void showNewFolderDialog() {
        ((XActivity)this.activity)
                .getUiDelegate().getInputDialog()
                .setButtons(getString(R.string.cancel), getString(R.string.confirm))
                .setShowInput(true)
                .setTitle(getString(R.string.new_folder))
                .setHint(getString(R.string.new_folder))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        ((XActivity)FolderActionActivity.this.activity).getUiDelegate().getInputDialog().dismiss();
                    }

                    public void onConfirm(String text) {
                        ((XActivity)FolderActionActivity.this.activity).getUiDelegate().getInputDialog().dismiss();
                        FolderActionActivity.this.showLoading();
                        // The new folder path is a plain concatenation, e.g. "/docs/" plus "notes"
                        // gives "/docs/notes", so it relies on the current path ending in a
                        // separator; the entered text is not checked here.
                        FolderActionActivity.this.fileViewModel.createFolder(FolderActionActivity.this.getCurrentDeviceId(), FolderActionActivity.this.getPath2() + text);
                    }
                }).show();
    }
}
