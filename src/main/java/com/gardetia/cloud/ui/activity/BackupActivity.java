/*
 * Runs the photo backup settings screen. It scans local album folders through MediaReadTask and
 * restores any saved PhotoBackupSettingBean into the switches. It lets the user pick a device and
 * root through a popup or a folder passed back in onNewIntent. The backup button checks the target
 * folder with statFile, and a failed stat leads to createFolder. A successful stat or folder
 * creation sets backupPending and finishes the activity, so onDestroy saves the settings, posts
 * bus events and queues the gallery upload. backupSetting is the shared state: the device popup
 * and onNewIntent write into it, and saveSettingsAndBackup persists it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityBackupBinding;
import com.gardetia.cloud.photofs.PhotoBackupHelper;
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean;
import com.gardetia.cloud.storage.media.Type;
import com.gardetia.cloud.ui.widget.TaskProgressDialog;
import com.gardetia.cloud.ui.widget.popup.AlbumPopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.UiUtils;
import com.gardetia.cloud.utils.PermissionHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.NetworkUtils;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import account.PreferenceBus;
import account.SettingsStore;
import account.DeviceManager;

import com.yanzhenjie.album.app.album.data.MediaReadTask;
import com.yanzhenjie.album.app.album.data.MediaReader;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import listener.ClickListener;
import router.ActivityRouter;

import util.StringUtils;
import util.Logger;
import util.ToastUtils2;

/**
 * 图片备份页
 */
public class BackupActivity extends XActivity<ActivityBackupBinding> implements MediaReadTask.Callback {
    /**
     * Supplies the job list, network-finish results and the statFile/createFolder calls; it is
     * created in initViews, which must run before initData registers its observers.
     */
    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;
    private MediaReadTask albumLoader;
    /**
     * Built in uiSetting and reused for every non-empty job list that the file view model emits.
     */
    private TaskProgressDialog backupJobPopup;
    /**
     * pickLimit is passed to MediaReadTask and singleChoice to MediaReader when the album scan is
     * built.
     */
    private int pickLimit = 2;
    private boolean singleChoice = false;
    /**
     * Stays null until onScanCallback runs, so the album click handler and saveSettingsAndBackup
     * both check for null first.
     */
    private AlbumPopup albumPopup = null;
    /**
     * Starts as an empty bean and is replaced by the saved setting in uiSetting when one exists;
     * later edits mutate whichever instance is held here.
     */
    private PhotoBackupSettingBean backupSetting = new PhotoBackupSettingBean();
    /**
     * Becomes true only after a successful stat or folder creation, and onDestroy reads it to
     * decide whether to save and start the backup.
     */
    private boolean backupPending = false;
    /**
     * Read only in the stat-failure branch; nothing in this class reassigns it, so that branch
     * always creates the folder.
     */
    private String backupType = "folder";

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @Override
    protected void initViews() {
        // ViewModelProviders.of(this) scopes both view models to this activity, so they survive
        // configuration changes.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup;
    }

    @Override
    public void initData(Bundle bundle) {
        // The album scan is started first and reports back asynchronously through onScanCallback,
        // which builds albumPopup.
        loadAlbumFolders();
        fileViewModel.getJobList().observe(this, new Observer<List<JobBean>>() {
            @Override
            public void onChanged(List<JobBean> jobBeans) {
                // A null job list is handled the same way as an empty one.
                if (jobBeans == null) {
                    onJobListEmpty();
                    return;
                }
                showBackupJobs(jobBeans);
            }
        });
        deviceViewModel.getDevicesLiveData().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                Logger.log("main deviceList");
                // Opens the device popup only when at least one device arrived; the path click
                // handler triggers this load when no current device exists.
                if (!StringUtils.isNull(deviceWrapper) && !StringUtils.isEmpty(deviceWrapper.getDevices()) && deviceWrapper.getDevices().size() != 0) {
                    showDeviceSelectPopup();
                }
            }
        });
        fileViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Hides the loading shown by startBackup, whatever the tag turns out to be.
                dismissLoading();
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    // Folder created, so the backup can start: finishing leads to onDestroy, which
                    // saves and starts it.
                    case "tag_folder_create"://创建新文件夹
                        if (netFinishBean.isOk()) {
                            backupPending = true;
                            finish();
                        }
                        break;
                    // Result of statFile from startBackup; success means the backup folder already
                    // exists on the device.
                    case "tag_file_stat":
                        String path = (String) netFinishBean.getData();
                        if (netFinishBean.isOk()) {
                            backupPending = true;
                            finish();
                        } else {
                            DeviceBean deviceBean = backupSetting.getDeviceBean();
                            RootsBean rootsBean = backupSetting.getRootsBean();
                            String deviceId = deviceBean.getDeviceId();
                            String rootName = rootsBean.getName();
                            String dir = PhotoBackupHelper.INSTANCE.getBackupFolderName();
                            // With device id "d1", root "sda" and folder name "B" this gives
                            // "/d1/sda/B/"; with a saved backup path "/d1/sda/x/" it gives
                            // "/d1/sda/x/B/". The saved path is concatenated directly, so it needs
                            // a trailing slash.
                            String pathRoot = "/" + deviceId + "/" + rootName + "/" + dir + "/";
                            if (!TextUtils.isEmpty(backupSetting.getBackupPath())) {
                                pathRoot = backupSetting.getBackupPath() + dir + "/";
                            }
                            switch (backupType) {
                                case "folder":
                                    fileViewModel.createFolder(deviceBean.getDeviceId(), pathRoot);
                                    break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Empty hook, called when there are no jobs or when the progress dialog reports it has
     * finished.
     */
    protected void onJobListEmpty() {
    }

    private void showBackupJobs(List<JobBean> jobBeans) {
        if (jobBeans.size() == 0) {
            onJobListEmpty();
        } else {
            // The jobs are started, then the finish listener is attached, then the dialog is
            // shown, all on the same dialog instance.
            backupJobPopup.startDownloadTask(jobBeans);
            backupJobPopup.setListener(new TaskProgressDialog.OnFinishListener() {
                @Override
                public void onFinish() {
                    onJobListEmpty();
                }
            });
            backupJobPopup.show();
        }
    }

    private void showDeviceSelectPopup() {
        // Without a current device the popup is not shown; the path click handler loads devices
        // first in that case.
        if (DeviceManager.getInstance().getCurrentDevice() == null) {
            return;
        }
        DeviceSelectPopup deviceSelectPopup = new DeviceSelectPopup(this, new Function2<DeviceBean, RootsBean, Unit>() {
            @Override
            public Unit invoke(DeviceBean deviceBeanTemp, RootsBean rootsBean) {

                // In simple mode with no saved setting, the path defaults to the chosen device
                // root, for example "/d1/sda/". The backup folder is then created directly under
                // it.
                if (FlavorFeatures.INSTANCE.isSimpleMode()) {
                    if (SettingsStore.INSTANCE.getPhotoBackupSetting() == null) {
                        String pathRoot = "/" + deviceBeanTemp.getDeviceId() + "/" + rootsBean.getName() + "/";
                        getBinding().sivBackupPath.setValue(PhotoBackupHelper.INSTANCE.toDisplayPath(pathRoot));
                        backupSetting.setBackupPath(pathRoot);
                        getBinding().sivBackupFolder.setValue(PhotoBackupHelper.INSTANCE.getBackupFolderName());
                    }
                }
                // The selection goes both to PreferenceBus and to backupSetting, so the later path
                // building in startBackup and saveSettingsAndBackup can read the device and root.
                PreferenceBus.getInstance().setDeviceId(deviceBeanTemp.getDeviceId());
                PreferenceBus.getInstance().setDeviceBean(deviceBeanTemp);
                PreferenceBus.getInstance().setRootsBean(rootsBean);
                backupSetting.setDeviceBean(deviceBeanTemp);
                backupSetting.setRootsBean(rootsBean);
                return Unit.INSTANCE;
            }
        });
        // The builder is given the application context, not the activity.
        new XPopup.Builder(BaseApp.getAppContext())
                .asCustom(deviceSelectPopup).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches requestIgnoreBatteryOptimization. The label is refreshed after
        // the system dialog returns, and the click handler compares against the exact "未开启" text
        // set here.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getBinding().sivBatteryOptimization.setVisibility(View.VISIBLE);
                getBinding().sivBatteryOptimization.setValue(isIgnoringBatteryOptimizations() ? "已开启" : "未开启");
            } else {
                getBinding().sivBatteryOptimization.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, so settings are saved in onDestroy only if backupPending was
        // set.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Settings are persisted here only when the remote folder was confirmed or created.
        // Leaving without that discards unsaved switch changes, apart from what the auto-backup
        // switch saved itself.
        if (backupPending) {
            saveSettingsAndBackup();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The "folder" extra is dereferenced below without a null check, so callers must
            // always supply it.
            String path = intent.getStringExtra("folder");
            Logger.log("onNewIntent:" + path + "----" + PhotoBackupHelper.INSTANCE.toDisplayPath(path));
            // A chosen path that already ends with the backup folder is cut back to its parent,
            // for example "/d1/sda/x/B/" becomes "/d1/sda/x/". The folder name is then appended
            // again when building paths.
            if (path.endsWith(PhotoBackupHelper.INSTANCE.getBackupFolderName() + "/")) {
                path = path.replace(PhotoBackupHelper.INSTANCE.getBackupFolderName() + "/", "");
                getBinding().sivBackupPath.setValue(PhotoBackupHelper.INSTANCE.toDisplayPath(path));
                backupSetting.setBackupPath(path);
                getBinding().sivBackupFolder.setValue(PhotoBackupHelper.INSTANCE.getBackupFolderName());
            } else {
                String finalPath = path;
                // A path containing the album backup string shows a confirm popup; only "继续"
                // applies the path via showBackupPath, and cancelling keeps the previous path.
                if (path.contains(BaseApp.getAppContext().getString(R.string.album_backup))) {
                    CommonTwoPopup cancelPopup = new CommonTwoPopup(this, () -> showBackupPath(finalPath));
                    new XPopup.Builder(BaseApp.getAppContext())
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {
                                    cancelPopup.setTips("该目录位于其他设备的备份中，建议您选择其他位置");
                                    cancelPopup.setConfirm("继续");
                                }
                            })
                            .asCustom(cancelPopup).show();
                } else {
                    getBinding().sivBackupPath.setValue(PhotoBackupHelper.INSTANCE.toDisplayPath(path));
                    backupSetting.setBackupPath(path);
                    getBinding().sivBackupFolder.setValue(PhotoBackupHelper.INSTANCE.getBackupFolderName());
                }
            }
        }
    }

    /**
     * Applies a chosen path: shows it in display form, stores the raw path in backupSetting and
     * shows the fixed folder name.
     */
    private void showBackupPath(String path) {
        getBinding().sivBackupPath.setValue(PhotoBackupHelper.INSTANCE.toDisplayPath(path));
        backupSetting.setBackupPath(path);
        getBinding().sivBackupFolder.setValue(PhotoBackupHelper.INSTANCE.getBackupFolderName());
    }

    @Override
    public void setListener() {
        getBinding().ivBack.setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        getBinding().sivBackupPath.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no current device the devices are loaded first, and the devices observer
                // opens the popup once a non-empty list arrives.
                if (DeviceManager.getInstance().getCurrentDevice() == null) {
                    deviceViewModel.loadDevices(false);
                } else {
                    showDeviceSelectPopup();
                }
            }
        });
        getBinding().sivBatteryOptimization.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Acts only while the label reads not enabled and on API 23 or higher, where the
                // request intent exists.
                if ("未开启".equals(getBinding().sivBatteryOptimization.getValue())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestIgnoreBatteryOptimization();
                    }
                }
            }
        });
        getBinding().sivAlbumSelect.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignores clicks until the album scan has produced albumPopup.
                if (albumPopup == null) return;
                new XPopup.Builder(BackupActivity.this)
                        .atView(v)
                        .asCustom(albumPopup).show();
            }
        });
        // Turning auto backup off saves the settings at once, so disabling takes effect without
        // pressing the backup button; turning it on only reveals the option sections.
        getBinding().sivAutoBackup.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceBus.getInstance().setAutoBackup(b);
                getBinding().layoutAutoBackupSettings.setVisibility(b ? View.VISIBLE : View.GONE);
                getBinding().layoutBackupOptions.setVisibility(b ? View.VISIBLE : View.GONE);
                if (!b) {
                    saveSettingsAndBackup();
                }
            }
        });
        getBinding().sivBackupVideo.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceBus.getInstance().setBackupVideo(b);
            }
        });
        getBinding().sivWifiOnly.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceBus.getInstance().setWifiOnly(b);
            }
        });
        getBinding().sivBackupOption.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceBus.getInstance().setBackupOption(b);
            }
        });
        getBinding().btnBackup.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                Logger.log(getBinding().sivAutoBackup.isChecked() + "选择状态");
                // Checks run in order: auto backup enabled, backup path chosen, then Wi-Fi
                // connected if Wi-Fi-only is set. Each failure shows a toast and stops.
                if (!getBinding().sivAutoBackup.isChecked()) {
                    ToastUtils2.show(getString(R.string.please_enable_album_backup_first));
                    return;
                }
                if (TextUtils.isEmpty(getBinding().sivBackupPath.getValue())) {
                    ToastUtils2.show(getString(R.string.please_select_the_backup_path_first));
                    return;
                }
                if (getBinding().sivWifiOnly.isChecked()) {
                    if (NetworkUtils.isWifiConnected()) {
                        checkAndStartBackup();
                    } else {
                        ToastUtils2.show(getString(R.string.wifi_close_tip));
                    }
                } else {
                    checkAndStartBackup();
                }
            }
        });

    }

    /**
     * 请求忽略电池优化
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimization() {
        // Any exception from launching the system screen, such as no activity handling the action,
        // is printed and swallowed.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + BackupActivity.this.getPackageName()));
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAndStartBackup() {
        // startBackup runs only through PermissionHelper once storage permission is available.
        PermissionHelper.INSTANCE.runWithStoragePermission(this, () -> startBackup());
    }

    /**
     * Returns Unit so it can serve as the Kotlin lambda result passed from checkAndStartBackup.
     */
    private Unit startBackup() {
        // When the flavour does not allow backup nothing happens, not even the loading indicator.
        if (FlavorFeatures.INSTANCE.isBackupAllowed()) {
            showLoading();
            DeviceBean deviceBean = backupSetting.getDeviceBean();
            RootsBean rootsBean = backupSetting.getRootsBean();
            String deviceId = deviceBean.getDeviceId();
            String rootName = rootsBean.getName();
            String dir = PhotoBackupHelper.INSTANCE.getBackupFolderName();
            // Unlike the stat-failure branch this path has no trailing slash: "/d1/sda/B", or
            // "/d1/sda/x/B" with saved path "/d1/sda/x/".
            String pathRoot = "/" + deviceId + "/" + rootName + "/" + dir;
            if (!TextUtils.isEmpty(backupSetting.getBackupPath())) {
                pathRoot = backupSetting.getBackupPath() + dir;
                Logger.log("备份路径" + pathRoot);
            }
            // The device id is set on the view model before the stat so the request targets the
            // selected device.
            fileViewModel.setDeviceId(deviceId);
            fileViewModel.statFile(pathRoot, dir);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void uiSetting() {
        UiUtils.INSTANCE.setupBottomSheet(this);
        backupJobPopup = new TaskProgressDialog(this);
        if (SettingsStore.INSTANCE.getPhotoBackupSetting() != null) {
            // Swaps the default bean for the saved one, so every later edit on this screen changes
            // that saved instance.
            backupSetting = SettingsStore.INSTANCE.getPhotoBackupSetting();
            Logger.log(backupSetting.toString());
            getBinding().sivAutoBackup.setChecked(backupSetting.getEnableAutoBackup());
            getBinding().layoutAutoBackupSettings.setVisibility(backupSetting.getEnableAutoBackup() ? View.VISIBLE : View.GONE);
            getBinding().layoutBackupOptions.setVisibility(backupSetting.getEnableAutoBackup() ? View.VISIBLE : View.GONE);
            if (backupSetting.getDeviceBean() != null && backupSetting.getRootsBean() != null) {
                // First shows "/deviceName/rootDisplay", then overwrites it with the custom backup
                // path in display form when one is stored.
                getBinding().sivBackupPath.setValue("/" + backupSetting.getDeviceBean().getName() + "/" + backupSetting.getRootsBean().getDisplay());
                if (!TextUtils.isEmpty(backupSetting.getBackupPath())) {
                    getBinding().sivBackupPath.setValue(PhotoBackupHelper.INSTANCE.toDisplayPath(backupSetting.getBackupPath()));
                    getBinding().sivBackupFolder.setValue(PhotoBackupHelper.INSTANCE.getBackupFolderName());
                }
            }
            getBinding().sivBackupVideo.setChecked(backupSetting.getEnableVideo());
            getBinding().sivWifiOnly.setChecked(backupSetting.getEnableWifi());
        } else {
            getBinding().layoutAutoBackupSettings.setVisibility(View.GONE);
        }
        // Simple mode relabels the button to confirm and hides album selection, so no album
        // folders are chosen there.
        if (FlavorFeatures.INSTANCE.isSimpleMode()) {
            getBinding().btnBackup.setText(getString(R.string.confirm));
            getBinding().sivAlbumSelect.setVisibility(View.GONE);
        }

    }


    public static void start(Activity activity) {
        ActivityRouter.with(activity).target(BackupActivity.class).start();
    }

    public void loadAlbumFolders() {
        // Previously checked files come from the intent extra and may be null when the launcher
        // did not supply them.
        ArrayList<AlbumFile> checkedList = getIntent().getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        // The reader is built with null filters and singleChoice.
        MediaReader query = new MediaReader(this, null, null, null, singleChoice);
        albumLoader = new MediaReadTask(pickLimit, checkedList, query, this);
        albumLoader.execute();
    }

    @Override
    public void onScanCallback(ArrayList<AlbumFolder> rawAlbumFolders, ArrayList<AlbumFile> checkedFiles) {
        // Each non-empty folder's path is derived from its first file by removing the last
        // segment. For example "/storage/emulated/0/DCIM/Camera/a.jpg" becomes
        // "/storage/emulated/0/DCIM/Camera/".
        if (rawAlbumFolders.size() != 0) {
            for (int i = 0; i < rawAlbumFolders.size(); i++) {
                if (rawAlbumFolders.get(i).getAlbumFiles().size() != 0) {
                    Logger.log(rawAlbumFolders.get(i).getName());
                    String firstFilePath = rawAlbumFolders.get(i).getAlbumFiles().get(0).getPath();
                    String[] split = firstFilePath.split("/");
                    firstFilePath = firstFilePath.replace(split[split.length - 1], "");
                    Logger.log(firstFilePath);
                    Logger.log(rawAlbumFolders.get(i).isChecked() + "");
                    // The saved folder list restores checks only when it is non-empty. Index 0,
                    // the all entry, is unchecked and re-checked only if the list holds either the
                    // literal or the localized all label. Later folders are checked on a path
                    // match and otherwise keep their scanned state.
                    if (SettingsStore.INSTANCE.getPhotoBackupSetting() != null && SettingsStore.INSTANCE.getPhotoBackupSetting().getAlbumFolders().size() != 0) {
                        // The first folder is the "all images/videos" entry
                        for (String folder : SettingsStore.INSTANCE.getPhotoBackupSetting().getAlbumFolders()) {
                            if (i == 0) {
                                rawAlbumFolders.get(i).setChecked(false);
                                if ("所有图片/视频".equals(folder) || getString(R.string.album_all_images_videos).equals(folder)) {
                                    rawAlbumFolders.get(i).setChecked(true);
                                    break;
                                }
                            } else if (firstFilePath.equals(folder)) {
                                rawAlbumFolders.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The popup is built even when no folders were found, so the album click handler stops
        // ignoring clicks once the scan completes.
        albumPopup = new AlbumPopup(this, rawAlbumFolders);
    }

    private void saveSettingsAndBackup() {
        // The switch states are copied from the UI at save time, overwriting whatever values the
        // bean held before.
        backupSetting.setEnableAutoBackup(getBinding().sivAutoBackup.isChecked());
        backupSetting.setEnableVideo(getBinding().sivBackupVideo.isChecked());
        backupSetting.setEnableWifi(getBinding().sivWifiOnly.isChecked());
        if (albumPopup != null) {
            for (int i = 0; i < albumPopup.getCheckedFolderPath().size(); i++) {
                Logger.log("backup：" + albumPopup.getCheckedFolderPath().get(i));
            }
            // When the scan never finished, albumPopup is null and the previously saved album
            // folders are kept.
            backupSetting.setAlbumFolders(albumPopup.getCheckedFolderPath());
        }
        Logger.log(backupSetting.toString());
        SettingsStore.INSTANCE.savePhotoBackupSetting(backupSetting);
        try {
            Logger.log("备份路径：" + PhotoBackupHelper.INSTANCE.toDisplayPath(PhotoBackupHelper.INSTANCE.getBackupDirPath()) + "---" + getBinding().sivBackupPath.getValue());
            // When the helper's backup directory, in display form, differs from the path now
            // shown, saveBackupMedia(null) is called. Any exception during this comparison is
            // printed and ignored.
            if (!PhotoBackupHelper.INSTANCE.toDisplayPath(PhotoBackupHelper.INSTANCE.getBackupDirPath()).equals(getBinding().sivBackupPath.getValue()))
                SettingsStore.INSTANCE.saveBackupMedia(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both events are posted on every save, including when auto backup was just turned off.
        LiveEventBus.get("update_photo_setting").post(true);
        LiveEventBus.get("backup_start").post(true);
        // With auto backup on, the upload root is the device root, "/d1/sda/", or the custom path.
        // The folder name and a slash are appended, giving "/d1/sda/B/" for the gallery upload.
        if (backupSetting.getEnableAutoBackup()) {
            String uploadRoot = "/" + backupSetting.getDeviceBean().getDeviceId() + "/" + backupSetting.getRootsBean().getName() + "/";
            if (!TextUtils.isEmpty(backupSetting.getBackupPath())) {
                uploadRoot = backupSetting.getBackupPath();
            }
            PhotoMediaUtils.INSTANCE.addMediaToGallery(this, PhotoBackupHelper.INSTANCE.getBackupFolderName(), Type.IMAGE,
                    uploadRoot + PhotoBackupHelper.INSTANCE.getBackupFolderName() + "/",
                    backupSetting.getDeviceBean().getDeviceId(), false);
        }
    }
}
