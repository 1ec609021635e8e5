/*
 * Hosts a file search screen. The launch extras (title, path, filter, showFilter) determine a
 * device id and a directory, and both are handed to a FileSearchExplorerFragment added to the
 * content container. The activity does not query files itself. Instead it broadcasts the user's
 * choices on LiveEventBus channels: the submitted keyword on "search_keyword", the directory scope
 * on "is_current_dir" and "search_dir", and the file type on "search_type". It also listens on
 * "search_dir_all" to relabel the directory selector, and on "refresh_padding" to change the
 * bottom padding of the content layout. currentDir and deviceId are set once in uiSetting, and the
 * scope popup later reads currentDir.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivitySearchBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.fragment.FileSearchExplorerFragment;
import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup;
import com.gardetia.cloud.utils.CommonUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;
import account.SessionManager;

import listener.ClickListener;

import config.ServerConfig.AppConstants;

import util.FragmentUtils;
import util.Logger;
import uc.StatusBarUtils;
import util.ToastUtils2;

import router.ActivityRouter;

import wb.DimenUtils;

public class SearchActivity extends XActivity<ActivitySearchBinding> {
    /**
     * Obtained in initViews and scoped to this activity by ViewModelProviders.
     */
    private FileViewModel fileViewModel;
    /**
     * Both fields start empty and are assigned in uiSetting before the fragment is added. The
     * directory popup reads currentDir whenever it posts a scope change.
     */
    private String currentDir = "";
    private String deviceId = "";



    /**
     * The Boolean must be non-null, because toString() and unboxing are both applied to it. Only
     * true changes the label; false leaves the user's last pick in place.
     */
    private void updateAllDirsLabel(Boolean isAllDirs) {
        Logger.log("是否是全部目录：" + isAllDirs.toString());
        if (isAllDirs) {
            getBinding().tvDir.setText(getString(R.string.all_directories));
        }
    }

    private void applyPadding(Integer padding) {
        LogUtils.d("设置padding：" + padding);
        // The value is passed through DimenUtils.dp2px and used as the bottom padding only. Left,
        // top and right padding are forced to 0.
        getBinding().contentLayout.setPadding(0, 0, 0, DimenUtils.dp2px(this, padding));
    }

    /**
     * filter is forwarded unchanged to the fragment. path must be present, because uiSetting calls
     * contains() on it whenever a current device exists.
     */
    public static void start(Activity activity, String title, String path,
                             String fileFilter, boolean isShowFilter) {
        ActivityRouter.with(activity).to(SearchActivity.class)
                .putString("rootName", title)
                .putString("path", path)
                .putString("filter", fileFilter)
                .putBoolean("showFilter", isShowFilter)
                .go();
    }

    @Override
    protected void initViews() {
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }

    protected void showSearchFragment(String deviceId,String currentDir, boolean showFilter) {
        // The filter is read straight from the launching intent rather than passed as a parameter.
        // The fragment is added through FragmentUtils into the content container id.
        FragmentUtils.addFragment(FileSearchExplorerFragment.newInstance(deviceId,currentDir, getIntent().getStringExtra("filter"), showFilter), this, is.xyz.mpv.R.id.content);
    }

    protected String getCurrentDeviceId() {
        return deviceId;
    }

    protected String getCurrentDir() {
        return currentDir;
    }

    protected void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    protected void setCurrentDir(String currentDir) {
        this.currentDir = currentDir;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        // Only the keyboard's search action submits. An empty keyword shows a warning and is
        // consumed by returning true without posting. A non-empty keyword is posted on
        // "search_keyword" and the keyboard is hidden. Any other action returns false, so default
        // handling still runs.
        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = getBinding().etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils2.showWarning(getString(R.string.enter_search_content));
                        return true;
                    }
                    LiveEventBus.get("search_keyword").post(keyword);
                    CommonUtils.AndroidUtils.hideKeyboard(SearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // Clearing the field posts an empty keyword, so listeners reset without the user
                // pressing search. Non-empty edits post nothing until the search action.
                if (TextUtils.isEmpty(s)) {
                    LiveEventBus.get("search_keyword").post("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().searchRule.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                SearchRuleActivity.start(SearchActivity.this);
            }
        });

        getBinding().btnCancel.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });

        getBinding().dirSelect.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                // Popup indices follow the order of these titles: 0 is the current directory, 1
                // includes subdirectories and 2 is all directories.
                List<String> titles = new ArrayList<>();
                titles.add(getString(R.string.current_directory));
                titles.add(getString(R.string.contains_subdirectories));
                titles.add(getString(R.string.all_directories));
                CommonSelectPopup popup = new CommonSelectPopup(SearchActivity.this,
                        new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer index, String type) {
                        // The label shows the chosen title, and that text is later used to
                        // preselect the same entry when the popup reopens.
                        getBinding().tvDir.setText(type);
                        // Each choice posts "is_current_dir" first, then "search_dir". Cases 0 and
                        // 1 both send the current directory and differ only in the flag. Case 2
                        // sends false with an empty directory. For example, picking the second
                        // entry with currentDir "/a/b" posts false, then "/a/b".
                        switch (index) {
                            case 0:
                                //搜索当前目录
                                LiveEventBus.get("is_current_dir")
                                        .post(true);
                                LiveEventBus.get("search_dir")
                                        .post(getCurrentDir());
                                break;
                            case 1:
                                //包括子目录
                                LiveEventBus.get("is_current_dir")
                                        .post(false);
                                LiveEventBus.get("search_dir")
                                        .post(getCurrentDir());
                                break;
                            case 2:
                                //搜索所有
                                LiveEventBus.get("is_current_dir")
                                        .post(false);
                                LiveEventBus.get("search_dir")
                                        .post("");
                                break;
                        }
                        return Unit.INSTANCE;
                    }


                });

                new XPopup.Builder(SearchActivity.this).setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        // Preselection runs in onCreated, once the popup exists,
                                        // by matching the label's current text against titles. A
                                        // label set by updateAllDirsLabel matches the third entry,
                                        // because both use the same string resource.
                                        popup.setDataAndSelect(titles, getBinding().tvDir.getText().toString());
                                    }
                                })
                        .asCustom(popup).show();
            }
        });

        // Observed with this activity as the lifecycle owner, so the label stops updating once the
        // activity is destroyed.
        LiveEventBus.get("search_dir_all", Boolean.class)
                .observe(this,this::updateAllDirsLabel);
        getBinding().typeSelect.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View it) {
                List<String> titles = new ArrayList<>();
                titles.add(getString(R.string.all));
                titles.add(getString(R.string.image));
                titles.add(getString(R.string.video));
                titles.add(getString(R.string.music));
                titles.add(getString(R.string.doc));
                titles.add(getString(R.string.archive));
                titles.add(getString(R.string.other));

                CommonSelectPopup popup = new CommonSelectPopup(SearchActivity.this,
                                new Function2<Integer, String, Unit>() {

                            @Override
                            public kotlin.Unit invoke(Integer index, String type) {
                                getBinding().tvType.setText(type);

                                // Index 0 ("all") posts an empty type. Indices 1 to 6 post
                                // lowercase keys in the same order as the titles list; for
                                // example, the fourth entry, index 3, posts "music".
                                switch (index) {
                                    case 0:
                                        LiveEventBus.get("search_type").post("");
                                        break;
                                    case 1:
                                        LiveEventBus.get("search_type").post("image");
                                        break;
                                    case 2:
                                        LiveEventBus.get("search_type").post("video");
                                        break;
                                    case 3:
                                        LiveEventBus.get("search_type").post("music");
                                        break;
                                    case 4:
                                        LiveEventBus.get("search_type").post("doc");
                                        break;
                                    case 5:
                                        LiveEventBus.get("search_type").post("archive");
                                        break;
                                    case 6:
                                        LiveEventBus.get("search_type").post("other");
                                        break;
                                }
                                return Unit.INSTANCE;
                            }
                        });

                new XPopup.Builder(SearchActivity.this).setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        // Preselects the current type label in the same way as the
                                        // directory popup.
                                        popup.setDataAndSelect(titles, getBinding().tvType.getText().toString());
                                    }
                                })
                        .asCustom(popup).show();
            }
        });

        // Observed with this activity as owner, so padding changes apply only while it is alive.
        LiveEventBus.get("refresh_padding", Integer.class)
                .observe(this, this::applyPadding);
    }

    @Override
    public void uiSetting() {
        // Sizes the spacer to the status bar height. getWidth() returns the view's current width,
        // which is 0 before the first layout pass.
        getBinding().statusBarView.setLayoutParams(new LinearLayout.LayoutParams(getBinding().statusBarView.getWidth(), StatusBarUtils.getStatusBarHeight()));


        // showFilter defaults to false when the extra is absent, which hides the filter row.
        boolean isShowFilter = getIntent().getBooleanExtra("showFilter", false);
        getBinding().filterLayout.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
        // Picks the device the fragment searches. The session's device id is used when no current
        // device exists or when the path contains AppConstants.ROOT_DIR; otherwise the current
        // device's id is used. The directory is always the launch path. For example, with a
        // current device and a path without ROOT_DIR, the fragment gets
        // currentDevice.getDeviceId().
        DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
        if (currentDevice != null) {
            // contains() needs a non-null "path" extra in this branch.
            if (getIntent().getStringExtra("path").contains(AppConstants.ROOT_DIR)) {
                setCurrentDir(getIntent().getStringExtra("path"));
                setDeviceId(SessionManager.getInstance().getDeviceId());
                showSearchFragment(getCurrentDeviceId(),getCurrentDir(), isShowFilter);
            } else {
                setCurrentDir(getIntent().getStringExtra("path"));
                setDeviceId(currentDevice.getDeviceId());
                showSearchFragment(getCurrentDeviceId(),getCurrentDir(), isShowFilter);
            }
        } else {
            setCurrentDir(getIntent().getStringExtra("path"));
            setDeviceId(SessionManager.getInstance().getDeviceId());
            showSearchFragment(getCurrentDeviceId(),getCurrentDir(), isShowFilter);
        }
    }
}
