/*
 * Lets the user browse a device's folders one level at a time and pick one as a target path, then
 * hands that path back in a way chosen by the integer "type" extra. Each launch reads location,
 * device_id and path from its intent, asks FileViewModel to load that folder and shows the entries
 * in a list. Tapping a folder starts another instance of this screen one level deeper and passes
 * the same type on. The cancel action in the title bar and the confirm button both branch on that
 * type. Depending on it, they relaunch a settings screen, post the path on an event bus, or
 * finish.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityChoosePathBinding;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.ui.adapter.ChoosePathAdapter;
import com.gardetia.cloud.ui.widget.FolderEmptyView;
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import listener.ClickListener;

import event.PathEvent;

import util.ActivityStack;
import util.StringUtils;

import router.ActivityRouter;

public class ChoosePathActivity extends XActivity<ActivityChoosePathBinding> implements BaseQuickAdapter.OnItemClickListener {
    private FileViewModel fileViewModel;
    private ChoosePathAdapter adapter;
    /**
     * Launch type copied from the "type" extra in uiSetting. The values 1 to 5 select the branches
     * in the cancel and confirm handlers, and any other value makes both handlers do nothing.
     */
    private int pathType;

    /**
     * Sets the extras that initData, onItemClick and the button handlers read back. path is
     * expected to begin with "/" plus deviceId, because the target-path text removes that prefix
     * by its length.
     */
    public static void start(Activity activity, String title,String location, String deviceId, String path, int type) {
        ActivityRouter.with(activity).putString("device_id", deviceId).putString("path", path)
                .putString("location", location).putString("title", title).putInt("type", type).to(ChoosePathActivity.class).launch();
    }

    @Override
    protected void beforeInitView() {
        String title = getIntent().getStringExtra("title");
        // The cancel action mirrors the confirm button but hands back an empty path. Types 1, 2
        // and 4 relaunch their settings screen with "", type 3 posts an empty PathEvent and then
        // finishes, and type 5 only finishes.
        CustomViewExtKt.initTitleBarWithRight(getBinding().includeTitle.toolbar, this, title,
                getString(R.string.cancel), new Function1<CommonTitleBar, Unit>() {
                    @Override
                    public Unit invoke(CommonTitleBar commonTitleBar) {
                        if (pathType == 1) {
                            DeviceInitSettingActivity.launchWithPath(ChoosePathActivity.this, "");
                        } else if (pathType == 2) {
                            DirectoryInitSettingActivity.launchWithPath(ChoosePathActivity.this, "");
                        } else if (pathType == 4) {
                            DirectorySettingActivity.launchWithPath(ChoosePathActivity.this, "");
                        } else if (pathType == 5) {
                            ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                        } else if (pathType == 3) {
                            EventBus.getDefault().post(new PathEvent(""));
                            ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    protected void initViews() {
        // The ViewModel is scoped to this activity, so each stacked instance of the screen gets
        // its own FileViewModel and its own pending listing.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_path;
    }

    @Override
    public void initData(Bundle bundle) {
        // Starts the load for the folder named in the extras; the result arrives through
        // getPendingWrapper below.
        fileViewModel.loadPendingFiles(getIntent().getStringExtra("location"), getIntent().getStringExtra("device_id"),
                getIntent().getStringExtra("path"));
        fileViewModel.getPendingWrapper().observe(this, new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                if (fileBeanWrapper!=null){
                    // The shown target path drops the leading "/" + device_id. For device_id
                    // "dev1" and path "/dev1/Photos", substring(5) gives "/Photos".
                    getBinding().tvTargetPath.setText(String.format("%s：%s",getString(R.string.target_path),
                                    getIntent().getStringExtra("path").substring(getIntent().getStringExtra("device_id").length()+1)));
                    // Confirm is disabled when nothing is left after that prefix. For example,
                    // path "/dev1" gives substring(5) = "", so the device root itself cannot be
                    // confirmed.
                    if (StringUtils.isEmpty(getIntent().getStringExtra("path").substring(getIntent().getStringExtra("device_id").length()+1))){
                        getBinding().btnConfirm.setEnabled(false);
                    }else {
                        getBinding().btnConfirm.setEnabled(true);
                    }
                    // The list is replaced only when the entry list is non-empty. With null or
                    // empty entries the adapter keeps what it already holds, which on the first
                    // load is the empty view set in uiSetting.
                    if (fileBeanWrapper.getEntries()!=null&&fileBeanWrapper.getEntries().size()!=0){
                        adapter.setNewData(fileBeanWrapper.getEntries());
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // isFastDoubleClick keeps one double tap from opening two deeper screens.
        if (!isFastDoubleClick()){
            // An entry whose root path is exactly "/all" is refused with a toast and opens
            // nothing.
            if ("/all".equals(this.adapter.getData().get(position).getRootPath())){
                ToastUtils.showShort("根目录无法选择");
                return;
            }
            // Opens this screen again for the tapped folder, with the folder name as the title.
            // The new path is "/" + device_id + rootPath, e.g. "/dev1" + "/Photos". pathType is
            // passed on so the deeper screen returns the choice the same way.
            start(ChoosePathActivity.this,this.adapter.getData().get(position).getName(),
                    getIntent().getStringExtra("location"),
                    getIntent().getStringExtra("device_id"),"/"+ getIntent().getStringExtra("device_id")
                    + this.adapter.getData().get(position).getRootPath(),pathType);
        }
    }

    @Override
    public void setListener() {
        // adapter must already exist at this point; uiSetting creates it.
        adapter.setOnItemClickListener(this);
        getBinding().btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each type returns the chosen path differently. Type 1 only relaunches the device
                // setup screen. Types 2 and 4 first post the path on the "select_path"
                // LiveEventBus channel and then relaunch their screen. Type 5 posts it and
                // finishes. Type 3 posts a PathEvent on EventBus and finishes.
                if (pathType == 1) {
                    DeviceInitSettingActivity.launchWithPath(ChoosePathActivity.this, getIntent().getStringExtra("path"));
                } else if (pathType == 2) {
                    LiveEventBus.get("select_path").post(getIntent().getStringExtra("path"));
                    DirectoryInitSettingActivity.launchWithPath(ChoosePathActivity.this,getIntent().getStringExtra("path"));
                } else if (pathType == 4) {
                    LiveEventBus.get("select_path").post(getIntent().getStringExtra("path"));
                    DirectorySettingActivity.launchWithPath(ChoosePathActivity.this,getIntent().getStringExtra("path"));
                } else if (pathType == 5) {
                    LiveEventBus.get("select_path").post(getIntent().getStringExtra("path"));
                    ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                } else if (pathType == 3 ) {
                    // For type 3, an empty path sends nothing and leaves the screen open.
                    if(!StringUtils.isEmpty(getIntent().getStringExtra("path"))){
                        EventBus.getDefault().post(new PathEvent(getIntent().getStringExtra("path")));
                        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                    }
                }
            }
        });
    }

    @Override
    public void uiSetting() {
        // The handlers read pathType from this field, so before uiSetting runs they see the
        // default 0.
        pathType = getIntent().getIntExtra("type", 0);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the empty view shows until a non-empty listing
        // arrives.
        adapter = new ChoosePathAdapter(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider)));
        getBinding().recyclerView.addItemDecoration(itemDecoration);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setEmptyView(new FolderEmptyView(BaseApp.getAppContext()));
    }
}
