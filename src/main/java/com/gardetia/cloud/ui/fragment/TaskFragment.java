/*
 * Hosts the task screen: a tab-driven pager with one TaskSubFragment per status filter from
 * TaskViewModel, plus a title-bar delete button for clearing all finished tasks at once. The pages
 * reach this fragment only through LiveEventBus. They post their loaded lists on "fail_list" and
 * "finish_list", which are cached here, and this fragment posts "refresh_task" to make them
 * reload. A bulk clear asks for confirmation and calls removeTasks on this fragment's own view
 * model; a successful "tag_remove_task" result broadcasts the refresh. The device that was current
 * when the UI was built is put back as current on resume.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.TaskViewModel;
import com.gardetia.cloud.databinding.FragmentTaskBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import util.Logger;
import util.ToastUtils2;

public class TaskFragment extends XFragment<FragmentTaskBinding> {

    /**
     * Captured in uiSetting and restored in onResume, which undoes the switch a page makes when it
     * opens a task's location.
     */
    private DeviceBean curDeviceBean = null;
    private TaskViewModel taskViewModel;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Latest list posted by a page on "finish_list"; null until a page has loaded, and it is the
     * list the bulk clear removes.
     */
    private List<TaskItemBean> mFinishTask;
    private List<TaskItemBean> mFailTask;
    /**
     * Index of the selected tab; the delete button acts only when it is 1.
     */
    private int mPagePos;

    /**
     * Builds one page per status string in the order getTaskStatusFilters returns them, so pager
     * positions follow that order.
     */
    private void initFragments() {
        final List<String> stringList = taskViewModel.getTaskStatusFilters();
        ArrayList<Fragment> fragments = new ArrayList<>(stringList.size());
        for (String s : stringList) {
            fragments.add(TaskSubFragment.newInstance(s));
        }
        CustomViewExtKt.setFragmentListPager(getBinding().viewPager, activity, fragments);
        // Tab selection drives the pager directly, without a smooth scroll, and records the
        // position the delete button checks.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    mPagePos = tab.getPosition();
                    getBinding().viewPager.setCurrentItem(tab.getPosition(), false);
                    // The first page has no bulk delete, so its button is hidden; every other
                    // position shows it.
                    if (tab.getPosition() == 0) {
                        getBinding().titleBarLayout.titleBar.getRightImageButton().setVisibility(View.GONE);
                    } else {
                        getBinding().titleBarLayout.titleBar.getRightImageButton().setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Asks the pages to reload each time this fragment becomes visible again.
        if (!hidden) {
            LiveEventBus.get("refresh_task").post("refresh_task");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (curDeviceBean != null) {
            DeviceManager.getInstance().setCurrentDevice(curDeviceBean);
        }
    }

    @Override
    public void setListener() {
        // The bus delivers a raw List, so the assignment is unchecked and whatever a page posts
        // (its adapter's data) is stored as is.
        LiveEventBus.get("fail_list", List.class).observe(this, s -> {
            Logger.log("失败任务列表");
            mFailTask = s;
        });

        LiveEventBus.get("finish_list", List.class).observe(this, s -> {
            Logger.log("完成任务列表");
            mFinishTask = s;
        });

        // Results of this fragment's own removeTasks call; the view model is scoped to this
        // fragment, so results of the pages' requests do not arrive here.
        taskViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Only the removal tag is handled; any other tag passes through the switch with no
                // effect.
                switch ((String) netFinishBean.getTag()) {
                    case "tag_remove_task":
                        ((XActivity) context).getUiDelegate().showToast(
                                netFinishBean.isOk() ? BaseApp.getAppContext().getString(R.string.removed_successfully)
                                        : BaseApp.getAppContext().getString(R.string.removed_failed));
                        // The toast shows either way, but the pages are told to reload only on
                        // success.
                        if (netFinishBean.isOk()) {
                            LiveEventBus.get("refresh_task").post("refresh_task");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment, so each page's TaskViewModel is a separate instance.
        taskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    }

    @Override
    public void uiSetting() {
        // Captured once when the UI is built; onResume restores it.
        curDeviceBean = DeviceManager.getInstance().getCurrentDevice();
        setTitlebar();
        initFragments();
        // Hidden at start, matching the rule onTabSelected applies to position 0.
        getBinding().titleBarLayout.titleBar.getRightImageButton().setVisibility(View.GONE);
    }


    /**
     * Both branches install the same click handler; only the title-bar setup helper differs by
     * flavor.
     */
    private void setTitlebar() {
        if (FlavorFeatures.INSTANCE.isAltFlavor()) {
            CustomViewExtKt.initFlavorRightImgClick(getBinding().titleBarLayout.titleBar, getActivity(),
                    BaseApp.getAppContext().getString(R.string.task), R.drawable.icon_tool_delete_black, new Function1<CommonTitleBar, Unit>() {
                        @Override
                        public Unit invoke(CommonTitleBar commonTitleBar) {
                            // Nothing happens without a current device or on any position other
                            // than 1; with no cached finished tasks the user only gets a toast.
                            if (DeviceManager.getInstance().getCurrentDevice() == null) {
                                return Unit.INSTANCE;
                            }
                            final String deviceId = DeviceManager.getInstance().getCurrentDevice().getDeviceId();
                            if (mPagePos == 1) {
                                if (mFinishTask == null || mFinishTask.size() == 0) {
                                    ToastUtils2.show(getString(R.string.no_tasks));
                                } else {
                                    showClearPopup(deviceId,
                                            getString(R.string.task_complete_clear_tip),
                                            mFinishTask);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    });
        } else {
            CustomViewExtKt.initRightImgClick(getBinding().titleBarLayout.titleBar, getActivity(), getString(R.string.task),
                    R.drawable.icon_tool_delete_black, new Function1<CommonTitleBar, Unit>() {
                        @Override
                        public Unit invoke(CommonTitleBar commonTitleBar) {
                            if (DeviceManager.getInstance().getCurrentDevice() == null) {
                                return Unit.INSTANCE;
                            }
                            final String deviceId = DeviceManager.getInstance().getCurrentDevice().getDeviceId();
                            if (mPagePos == 1) {
                                if (mFinishTask == null || mFinishTask.size() == 0) {
                                    ToastUtils2.show(getString(R.string.no_tasks));
                                } else {
                                    showClearPopup(deviceId,
                                            getString(R.string.task_complete_clear_tip),
                                            mFinishTask);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Confirming runs removeTasks with the whole list; title and tips are set in onCreated, when
     * XPopup reports the popup created.
     */
    private void showClearPopup(String deviceId, String tips, List<TaskItemBean> list) {
        final CommonTwoPopup popup = new CommonTwoPopup(requireActivity(), () -> {
            taskViewModel.removeTasks(deviceId, list);
        });
        new XPopup.Builder(requireActivity()).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
                popup.setTitle(getString(R.string.delete_all_task));
                popup.setTips(tips);
            }
        }).asCustom(popup).show();

    }
}
