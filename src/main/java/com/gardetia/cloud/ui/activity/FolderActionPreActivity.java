/*
 * Lets the user pick a device and one of its roots as the target of a folder action, then opens
 * FolderActionActivity for that root. At start it shows the device DeviceManager already holds.
 * When launched by a VIEW or SEND intent that carries a MIME type, it resolves the shared Uri to a
 * filesystem path, copying the content into the external cache when the provider gives no data
 * column, and stores an upload path and action type in DeviceManager. The title bar's right button
 * reloads devices through DeviceViewModel. The device observer either opens the picker at once or,
 * when the local-device feature is on, requests a second list whose observer adds a local device
 * first. Any DataChangedEvent closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityFolderActionPreBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.ui.adapter.RootListAdapter;
import com.gardetia.cloud.ui.widget.DeviceSelectPopup2;
import com.gardetia.cloud.ui.widget.FileEmptyView;
import com.gardetia.cloud.ui.widget.popup.NoHardwarePopup;
import com.gardetia.cloud.utils.DeviceUtils;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import account.DeviceManager;
import account.SessionManager;

import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.XPopup;

import com.gardetia.cloud.core.event.DataChangedEvent;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.Logger;
import util.StringUtils;

import router.ActivityRouter;

public class FolderActionPreActivity extends XActivity<ActivityFolderActionPreBinding> {
    private RootListAdapter rootAdapter;
    private DeviceViewModel deviceViewModel;
    /**
     * Device whose roots are listed; null when none is chosen, and then item clicks do nothing.
     */
    private DeviceBean selectedDevice;
    private TitleBar titleBar;
    /**
     * Collects devices for the picker across the two LiveData observers; onRightClick clears it
     * before each reload and the observers only append, so each load rebuilds it from empty.
     */
    private List<DeviceBean> devices = new ArrayList<>();


    // Copies the stream into a file of the external cache directory
    private static File saveStreamToFile(Context context, InputStream inputStream, String fileName) throws IOException {

        // A null stream gives null; copyUriToFile then fails inside its try and its path stays
        // null.
        if (null == inputStream) return null;

        // The stream is copied in chunks of 1024 * 8 = 8192 bytes until read returns -1 at end of
        // stream.
        final int buffer_size = 1024 * 8;

        byte[] buffer = new byte[buffer_size];

        // Only the last name segment of fileName is kept, so a display name "a/b.jpg" becomes
        // "b.jpg" in the cache directory; an older file of that name is deleted first.
        File file = new File(context.getExternalCacheDir(), new File(fileName).getName());
        if (file.exists()) {
            file.delete();
        }

        OutputStream output = new FileOutputStream(file);
        int count = 0;
        while ((count = inputStream.read(buffer)) != -1)
            output.write(buffer, 0, count);

        // A failure on close is only printed, and the file is still returned.
        output.flush();
        try {
            output.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static String getPathFromUri (Context context,  Uri uri){
        if(uri == null){
            return null;
        }
        String scheme = uri.getScheme();
        if(scheme.equals(ContentResolver.SCHEME_CONTENT)){
            return queryDataPath(context,uri);
        }
        return new File(uri.getPath()).getAbsolutePath();
    }

    /**
     * Asks for the data and display-name columns and reads only the first row; a missing cursor or
     * an empty result gives null.
     */
    private static String queryDataPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] filePathColumn = { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME };
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn,
                null, null, null);
        String filePath = null;
        if (cursor == null)
            return null;
        if (cursor.moveToFirst()) {
            int fileNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA); // "_data"
            if (fileNameIndex > -1) {
                filePath = cursor.getString(fileNameIndex);
            } else {
                // No "_data" column: copy the content into the cache directory
                String cacheFileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                filePath = copyUriToFile(context, uri, cacheFileName);
            }
        }
        // The cursor is closed after either branch, including after the cache copy.
        cursor.close();
        return filePath;
    }

    /**
     * Opens the Uri through the ContentResolver and saves it under fileName in the external cache.
     * Any exception, including a failed open, leaves the result null, and a Uri without an
     * authority is not copied at all. The input stream is closed here, not in saveStreamToFile.
     */
    private static String copyUriToFile(Context context, Uri uri, String fileName) {
        String path = null;
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                File file = saveStreamToFile(context, inputStream, fileName);
                path = file.getPath();
            } catch (Exception e) {
                // the path stays null
            } finally {
                try {
                    if (null != inputStream) inputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return path;
    }

    /**
     * Picker callback: the chosen root is ignored, the whole device becomes current with all its
     * roots listed, and the popup is closed.
     */
    private void onDeviceSelected(DeviceSelectPopup2 devicePopup, DeviceBean device, RootsBean root) {
        setCurrentDevice(device);
        devicePopup.dismiss();
    }

    public static void start(Activity activity) {
        ActivityRouter.with(activity).
                to(FolderActionPreActivity.class).
                launch();
    }

    /**
     * Starts with an empty list so the FileEmptyView shows until setCurrentDevice supplies roots.
     * setListener and setCurrentDevice both read rootAdapter, so this must run before them.
     */
    private void initRecyclerView() {
        rootAdapter = new RootListAdapter(new ArrayList<>());
        rootAdapter.setEmptyView(new FileEmptyView(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().a.setLayoutManager(layoutManager);
        getBinding().a.setAdapter(rootAdapter);
    }


    /**
     * Wraps the shared devices list for DeviceSelectPopup2, with the argument 1. Each call builds
     * a new popup, so every completed load shows a fresh picker.
     */
    private void showDevicePicker() {
        DeviceWrapper wrapper = new DeviceWrapper();
        wrapper.setDevices(devices);
        DeviceSelectPopup2 devicePopup = new DeviceSelectPopup2(this, 1, wrapper);
        devicePopup.setOnSelectListener((device, root) -> {
            onDeviceSelected(devicePopup, device, root);
        });
        devicePopup.show();
    }

    /**
     * Keeps selectedDevice, the title and the listed roots in step. A null device shows the
     * select-device title and clears the list, so item clicks are ignored until a device is
     * picked.
     */
    private void setCurrentDevice(DeviceBean device) {
        if (device != null) {
            selectedDevice = device;
            titleBar.setTitle(device.getName());
            rootAdapter.setNewData(device.getRoots());
        } else {
            selectedDevice = null;
            titleBar.setTitle(getString(R.string.select_device));
            rootAdapter.setNewData(null);
        }
    }

    @Override
    protected void beforeInitView() {
        // The title starts empty and is filled by setCurrentDevice, which dereferences titleBar,
        // so this must run before initData.
        titleBar = new TitleBar.TitleBarBuilder(this)
                .setTitle("")
                .setRightText(getString(R.string.device))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick(View view) {
                        // Shows loading and empties devices before reloading; the devices observer
                        // dismisses the loading and refills the list.
                        getDialogHelper().getLoadingDialog().show();
                        devices.clear();
                        deviceViewModel.loadDevices(false);
                    }
                }).build();
    }

    @Override
    protected void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Handles only VIEW or SEND intents that have a MIME type, taking the Uri from the data field
     * or else from EXTRA_STREAM. A non-empty path sets a fixed action type and an upload path of
     * the form /<deviceId>/abs<realPath>, e.g. device id 7 and /sdcard/a.jpg give
     * /7/abs/sdcard/a.jpg. Otherwise DeviceManager is left unchanged.
     */
    public void handleIntent(Intent intent) {

        String action = intent.getAction();

        if (intent.getType() != null && (Intent.ACTION_VIEW.equals(action) ||
                Intent.ACTION_SEND.equals(action))) {

            Uri uri = intent.getData();
            if (null == uri) {
                uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }

            String realPath = getPathFromUri(BaseApp.getAppContext(), uri);

            if (!TextUtils.isEmpty(realPath)) {

                DeviceManager.getInstance().setActionType("上传");

                Logger.debug("真实路径：" + realPath);
                String path = "/" + SessionManager.getInstance().getDeviceId() + "/abs" + realPath;

                DeviceManager.getInstance().setUploadPath(path);

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_action_pre;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows whichever device DeviceManager already holds, possibly none, before any load has
        // run.
        setCurrentDevice(DeviceManager.getInstance().getCurrentDevice());
        deviceViewModel.getDevicesLiveData().observe(this, new Observer<DeviceWrapper>() {

            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                dismissLoading();
                // A null wrapper and an empty device list both count as no hardware; this ends
                // without touching devices.
                boolean bl = StringUtils.isNull(deviceWrapper) || StringUtils.isListEmpty(deviceWrapper.getDevices()) || deviceWrapper.getDevices().size() == 0;

                if (bl) {
                    showNoHardwarePopup();
                    return;
                }
                devices.addAll(deviceWrapper.getDevices());

                // With the local-device feature on, the picker waits for the second list from
                // loadDeviceList; otherwise it opens at once with the devices just added.
                if (FlavorFeatures.INSTANCE.isLocalDeviceEnabled()) {
                    deviceViewModel.loadDeviceList();
                    return;
                }

                showDevicePicker();
            }

            private void showNoHardwarePopup() {
                // The popup cannot be dismissed by touching outside it; its action opens
                // DeviceListActivity.
                new XPopup.Builder(BaseApp.getAppContext())
                        .dismissOnTouchOutside(false)
                        .asCustom(new NoHardwarePopup(FolderActionPreActivity.this, this::launchDeviceList))
                        .show();
            }

            private void launchDeviceList() {
                DeviceListActivity.launchList(FolderActionPreActivity.this);
            }
        });

        deviceViewModel.wrapperResultLiveData.observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper wrapper) {
                // A null wrapper leaves the picker closed. Otherwise the local device goes after
                // the first list's devices and before the second list's, e.g. first list A and
                // second list B give A, local, B.
                if (wrapper == null) {
                    return;
                }
                devices.add(DeviceUtils.INSTANCE.createLocalDevice());
                devices.addAll(wrapper.getDevices());
                showDevicePicker();
            }
        });


        // The launching intent is handled after both observers are set; onNewIntent handles later
        // intents the same way.
        handleIntent(getIntent());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(DataChangedEvent e) {
        // Any non-null DataChangedEvent closes this screen, whatever data it carries.
        if (e != null) {
            finish();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void setListener() {
        // Uses selectedDevice rather than DeviceManager's current device, and makes it current by
        // id before launching. The folder path is /<deviceId>/<root name>/, e.g. device 7 and root
        // disk1 give /7/disk1/. It opens as a dir with the root's display text and the action type
        // stored in DeviceManager.
        rootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectedDevice != null) {
                    DeviceBean device = selectedDevice;
                    DeviceManager.getInstance().setCurrentDeviceId(device.getDeviceId());
                    String path = rootAdapter.getData().get(position).getName();
                    String rootName = rootAdapter.getData().get(position).getDisplay();
                    if (device.isLocalAccess()) {
                        String formatPath = "/" + device.getDeviceId() + "/" + path + "/";
                        FolderActionActivity.launchFolderAction(FolderActionPreActivity.this,
                                DeviceManager.getInstance().getActionType(), device.getDeviceId(), formatPath, "dir", rootName);
                    } else {
                        String formatPath2 = "/" + device.getDeviceId() + "/" + path + "/";
                        FolderActionActivity.launchFolderAction(FolderActionPreActivity.this,
                                DeviceManager.getInstance().getActionType(), device.getDeviceId(), formatPath2, "dir", rootName);
                    }
                }
            }
        });
    }

    @Override
    public void uiSetting() {
        initRecyclerView();
    }
}
