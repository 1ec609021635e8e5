/*
 * Shows a bottom-sheet form for adding or editing one directory root. The user enters a name,
 * picks a target path on the current device and toggles search support, and the form hands the
 * result back to the caller through setResult. uiSetting reads root_type from the launching intent
 * and prefills the form from a serialized shared or private root. Picking a path opens
 * ChoosePathActivity. The chosen path comes back through launchWithPath, which posts a PathEvent
 * that onMessageEvent receives. The device field is assigned when the path row is clicked, and
 * onMessageEvent relies on it to strip the device prefix.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardetia.cloud.databinding.ActivityDirectoryInitSettingBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.utils.UiUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import account.DeviceManager;

import listener.ClickListener;

import event.PathEvent;

import util.StringUtils;
import util.ToastUtils2;
import util.ActivityStack;

import router.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

public class DirectoryInitSettingActivity extends XActivity<ActivityDirectoryInitSettingBinding> {

    /**
     * Shared root passed as "root_share" in modify mode; when present it takes precedence over
     * privateRoot, both when prefilling and when saving.
     */
    private RootsBean sharedRoot;
    private PrivateRootsBean privateRoot;
    /**
     * Either "add" or "modify", copied from the intent in uiSetting; the confirm handler branches
     * on it.
     */
    private String rootType;
    private DeviceBean device;
    /**
     * Device-relative target path; while it is empty the confirm button refuses to return a
     * result.
     */
    private String selectedPath = "";

    public static void launchForPrivateRoot(Activity activity, PrivateRootsBean bean, String type) {
        // Request code 1 lets the caller's onActivityResult recognise this form's result; the
        // private root travels under "root_private".
        ActivityRouter.from(activity).putSerializable("root_private", bean).putString("root_type", type).requestCode(1).to(DirectoryInitSettingActivity.class).launch();
    }

    public static void launchWithPath(Activity activity, String path) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings the form that is already open back to the top
        // instead of stacking a new one, and the chooser is then closed.
        ActivityRouter.from(activity).putString("path", path).to(DirectoryInitSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).launch();
        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
        // The event is posted only for a non-empty path, so cancelling the chooser with no path
        // leaves the current selection untouched.
        if (!StringUtils.isEmpty(path)) {
            EventBus.getDefault().post(new PathEvent(path));
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_init_setting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PathEvent event) {
        if (event != null && !StringUtils.isEmpty(event.getPath())) {
            // Strip the leading "<deviceId>/" from the chosen path
            this.selectedPath = event.getPath().substring(device.getDeviceId().length() + 1);
            // For example, with device id "abc" the first four characters are dropped, so
            // "abc/docs" becomes "docs", and this shorter form is both shown and saved.
            getBinding().f.setContent(selectedPath);
        }
    }

    @Override
    public void setListener() {
        getBinding().d.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Closes without setResult, so the caller receives no data.
                DirectoryInitSettingActivity.this.finish();
            }
        });
        getBinding().f.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The picker opens only when a current device is known, and the form remembers
                // that device for trimming the returned path.
                if (DeviceManager.getInstance().getCurrentDevice() != null) {
                    device = DeviceManager.getInstance().getCurrentDevice();
                    ChoosePathActivity.start(DirectoryInitSettingActivity.this, getString(R.string.choose_path), "", device.getDeviceId(), "/" + device.getDeviceId(), 2);
                }
            }
        });
        getBinding().a.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The name is checked before the path, so only one hint is shown per tap.
                if (StringUtils.isEmpty(getBinding().b.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_directory_name));
                    return;
                } else if (StringUtils.isEmpty(selectedPath)) {
                    ToastUtils2.show(getString(R.string.please_select_the_target_path));
                    return;
                }
                Intent intent = new Intent();
                switch (rootType) {
                    case "add":
                        // A new root uses the entered text as both its display name and its
                        // internal name.
                        PrivateRootsBean bean = new PrivateRootsBean();
                        bean.setAbsPath(selectedPath);
                        bean.setDisplayName(getBinding().b.getContent());
                        bean.setName(getBinding().b.getContent());
                        bean.setSearchSupport(getBinding().c.isChecked());
                        intent.putExtra("rootsBean", bean);
                        intent.putExtra("root_type", getIntent().getStringExtra("root_type"));
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case "modify":
                        // Modify mutates the bean that arrived through the intent and returns that
                        // same object.
                        if (sharedRoot != null) {
                            sharedRoot.setAbsPath(selectedPath);
                            // For a shared root the name field was disabled in uiSetting, so this
                            // writes back the display text it was prefilled with.
                            sharedRoot.setDisplay(getBinding().b.getContent().toString());
                            sharedRoot.setSearchSupport(getBinding().c.isChecked());
                            intent.putExtra("rootsBean", sharedRoot);
                        } else {
                            privateRoot.setAbsPath(selectedPath);
                            privateRoot.setDisplayName(getBinding().b.getContent());
                            privateRoot.setSearchSupport(getBinding().c.isChecked());
                            intent.putExtra("rootsBean", privateRoot);
                        }
                        // The original root_type is echoed so the caller can route the result.
                        intent.putExtra("root_type", getIntent().getStringExtra("root_type"));
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void uiSetting() {
        UiUtils.INSTANCE.setupBottomSheet(this);
        rootType = getIntent().getStringExtra("root_type");
        // Add mode starts blank with search enabled; modify mode prefills from whichever root was
        // passed, falling back to a blank form if neither was.
        switch (rootType) {
            case "add":
                getBinding().b.setContent("");
                getBinding().f.setHint(getString(R.string.choose));
                getBinding().c.setChecked(true);
                break;
            case "modify":
                sharedRoot = (RootsBean)getIntent().getSerializableExtra("root_share");
                if (sharedRoot != null) {
                    // The display name of a shared root cannot be edited here; only its path and
                    // search flag can change.
                    getBinding().b.setEnabled(false);
                    getBinding().b.setContent(sharedRoot.getDisplay());
                    getBinding().f.setContent(sharedRoot.getAbsPath());
                    selectedPath = sharedRoot.getAbsPath();
                    getBinding().c.setChecked(sharedRoot.isSearchSupport());
                } else {
                    if ((privateRoot = (PrivateRootsBean)getIntent().getSerializableExtra("root_private")) != null) {
                        getBinding().b.setContent(privateRoot.getDisplayName());
                        getBinding().f.setContent(privateRoot.getAbsPath());
                        selectedPath = privateRoot.getAbsPath();
                        getBinding().c.setChecked(privateRoot.isSearchSupport());
                    } else {
                        getBinding().b.setContent("");
                        getBinding().f.setHint(getString(R.string.choose));
                    }
                }
                break;
        }
    }
}
