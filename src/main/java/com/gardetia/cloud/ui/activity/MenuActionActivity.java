/*
 * Gives a menu screen for putting files into the current device's private folder: album picks,
 * picked files and backup files are uploaded, and a new folder can be created there. Each button's
 * handler calls one of the private helpers, and every upload goes through fileViewModel.upload.
 * Source paths are prefixed with "/<session device id>/abs", and the target is "/<deviceViewModel
 * id>/private". initData observes two LiveData streams on fileViewModel: a folder-create result,
 * and a transfer job list that drives transferDialog. Both end by opening FileListActivity on the
 * private folder.
 */
package com.gardetia.cloud.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evolut.file.FilePicker;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import account.SessionManager;
import account.DeviceManager;
import com.gardetia.cloud.databinding.ActivityMenuActionBinding;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.ui.widget.TransferDialog;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;
import com.dranelio.easyexplorer.common.utils.ContextUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.api.AlbumMultipleWrapper;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class MenuActionActivity extends XActivity<ActivityMenuActionBinding> {
    /**
     * Set in initViews and null before it; initData and every upload path depend on it.
     */
    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;

    /**
     * Opens a two-column album picker allowing up to 9 items, with the camera enabled. Each picked
     * path is mapped, so "/sdcard/DCIM/a.jpg" with session device id "d1" becomes
     * "/d1/abs/sdcard/DCIM/a.jpg", then it is uploaded into "/<deviceViewModel id>/private".
     */
    private void pickAlbumFiles() {
        new AlbumMultipleWrapper(activity)
                .columnCount(2)
                .selectCount(9)
                .camera(true)
                .cameraVideoQuality(1)
                .cameraVideoLimitDuration(Integer.MAX_VALUE)
                .cameraVideoLimitBytes(Integer.MAX_VALUE)
                .widget(Widget.newDarkBuilder(activity)
                        .title("资源库")
                        .statusBarColor(Color.WHITE)
                        .toolBarColor(Color.WHITE)
                        .navigationBarColor(Color.WHITE)
                        .build())
                .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        List<String> abPaths = Lists.newArrayList();
                        for (AlbumFile file : result) {
                            abPaths.add(file.getPath());
                        }

                        // Local paths are addressed under this device's "abs" root
                        List<String> remotePaths = Lists.transform(abPaths, new Function<String, String>() {
                            @Override
                            public String apply(String path) {
                                return "/" + SessionManager.getInstance().getDeviceId() + "/abs" + path;
                            }
                        });

                        // Marks the session's own device as current before uploading, the same
                        // device named in the source paths.
                        DeviceManager.getInstance().setCurrentDevice(SessionManager.getInstance().getDeviceId());

                        fileViewModel.upload(
                                SessionManager.getInstance().getDeviceId(),
                                remotePaths,
                                "/" + deviceViewModel.getDeviceId() + "/private");
                    }
                })
                .onCancel(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        ToastUtils.show("已取消");
                    }
                })
                .start();
    }

    /**
     * Reuses the dialog helper's input dialog, so the buttons, title, hint and listener set here
     * replace any earlier set-up of that dialog.
     */
    private void showNewFolderDialog() {
        ConfirmDialog confirmDialog = ((XActivity) activity).getDialogHelper().getInputDialog();
        confirmDialog.setButtons("取消", "确定");
        confirmDialog.setShowInput(true);
        confirmDialog.setTitleText("新建文件夹");
        confirmDialog.setHint("新建文件夹");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                ((XActivity) activity).getDialogHelper().getInputDialog().dismiss();
            }

            @Override
            public void onConfirm(String editText) {
                ((XActivity) activity).getDialogHelper().getInputDialog().dismiss();
                // The entered name is appended unchanged; an empty entry gives a path ending in
                // "/private/". The result is handled by the "tag_folder_create" case in initData.
                fileViewModel.createFolder(deviceViewModel.getDeviceId(), "/" + deviceViewModel.getDeviceId() + "/private/" + editText);
            }
        });
        confirmDialog.show();
    }

    private void openFilePicker() {
        // Request code 1009 must match the case in onActivityResult, or the returned paths are
        // ignored.
        FilePicker.start((XActivity) activity, 1009);
    }

    @Override
    public void setListener() {
        getBinding().back.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        getBinding().album.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                pickAlbumFiles();
            }
        });

        getBinding().file.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                openFilePicker();
            }
        });

        getBinding().backup.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                backupToDevice();
            }
        });

        getBinding().newFolder.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                showNewFolderDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped. A request code other than 1009 leaves pathList empty and
        // returns at the size check.
        if(resultCode == RESULT_OK){
            List<String> pathList = Lists.newArrayList();
            switch (requestCode){
                case 1009:
                    pathList.addAll(data.getStringArrayListExtra("paths"));
                    break;
                default:
                    break;
            }

            if(pathList.size() == 0)
                return;

            // Same mapping as the album upload: local "/x/y.txt" becomes "/<session device
            // id>/abs/x/y.txt".
            List<String> remotepathList = Lists.transform(pathList, new Function<String, String>() {
                @Override
                public String apply(String localPath) {
                    return "/" + SessionManager.getInstance().getDeviceId() + "/abs" + localPath;
                }
            });

            DeviceManager.getInstance().setCurrentDevice(SessionManager.getInstance().getDeviceId());

            fileViewModel.upload(
                    SessionManager.getInstance().getDeviceId(),
                    remotepathList,
                    "/" + deviceViewModel.getDeviceId() + "/private");
        }
    }

    @Override
    public void initViews() {
        // ViewModelProviders.of(this) scopes both view models to this activity, so they keep their
        // state across configuration changes.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

        // Copies the device id into fileViewModel so its later calls use the same device that
        // deviceViewModel holds.
        fileViewModel.setDeviceId(deviceViewModel.getDeviceId());
    }

    /**
     * Unlike the other uploads, both the file list and the destination come from fileViewModel.
     * The destination is derived from this phone's device name, not from the private folder.
     */
    public void backupToDevice() {
        DeviceManager.getInstance().setCurrentDevice(SessionManager.getInstance().getDeviceId());

        fileViewModel.upload(SessionManager.getInstance().getDeviceId(),
                fileViewModel.getBackupFiles(this),
                fileViewModel.getBackupPath(ContextUtils.getInstance(this).getDeviceName())
        );
    }

    /**
     * Created in beforeInitView and reused for every job list shown by showTransferJobs.
     */
    private TransferDialog transferDialog;

    @Override
    protected void beforeInitView() {
        transferDialog = new TransferDialog(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the "tag_folder_create" result acts: it shows a message and opens the private
        // folder. Other tags are ignored.
        fileViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean s) {
                switch ((String) s.getTag()){
                    case "tag_folder_create":
                        getDialogHelper().showMessage("成功");
                        FileListActivity.start(MenuActionActivity.this,
                                "个人目录",
                                deviceViewModel.getDeviceId(),
                                "/" + deviceViewModel.getDeviceId() + "/private/",
                                "");
                        break;
                    default:
                        break;
                }
            }
        });

        // A null job list is taken as "all done" and opens the private folder. A non-null list is
        // shown in the transfer dialog.
        fileViewModel.getJobs().observe(this, new Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeans) {
                if(null == jobBeans) {
                    getDialogHelper().showMessage("成功");
                    FileListActivity.start(MenuActionActivity.this,
                            "个人目录",
                            deviceViewModel.getDeviceId(),
                            "/" + deviceViewModel.getDeviceId() + "/private/",
                            "");
                }else{
                    showTransferJobs(jobBeans);
                }
            }
        });
    }

    /**
     * Each emission replaces the dialog's jobs and listener before showing it again. Its onFinish
     * opens the same private-folder listing as the other success paths.
     */
    private void showTransferJobs(List<JobBean> jobBeans) {
        transferDialog.setJobs(jobBeans);
        transferDialog.setListener(new TransferDialog.TransferListener(){
            @Override
            public void onFinish() {
                FileListActivity.start(MenuActionActivity.this,
                        "个人目录",
                        deviceViewModel.getDeviceId(),
                        "/" + deviceViewModel.getDeviceId() + "/private/",
                        "");
            }
        });
        transferDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Layout whose back, album, file, backup and newFolder views are wired in setListener.
        return R.layout.activity_menu_action;
    }
}
