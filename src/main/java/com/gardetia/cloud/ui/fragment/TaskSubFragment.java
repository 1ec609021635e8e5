/*
 * Shows one page of the task screen, chosen by the status string passed to newInstance:
 * "processing", "fail" or "finished". getTaskList sends the request that fits that status to this
 * page's own TaskViewModel, and the matching LiveData observer fills the TaskListAdapter. The
 * processing page chains two loads (item detail, then failed items) into processList and polls
 * again while detail entries remain. The fail and finished pages page through results with the
 * from cursor and publish their loaded list on LiveEventBus for TaskFragment. Row buttons start
 * stop, cancel, restart or remove requests, whose results come back through getNetFinishData and
 * trigger a reload.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.TaskViewModel;
import com.gardetia.cloud.databinding.FragmentTaskSubBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.gardetia.cloud.ui.activity.FileListActivity;
import com.gardetia.cloud.ui.adapter.TaskListAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.DelayUtils;
import com.gardetia.cloud.utils.DeviceUtils;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import util.PathUtils;
import util.Logger;
import util.ToastUtils2;

public class TaskSubFragment extends XFragment<FragmentTaskSubBinding> {
    /**
     * Scoped to this fragment, so its LiveData carries only this page's requests.
     */
    private TaskViewModel mTaskViewModel;
    /**
     * Paging cursor for the fail and finished pages: when empty, the next response is treated as
     * the first page. Reset on pull-to-refresh and on "refresh_task".
     */
    private String from = "";
    private static final String KEY_TASK_SUB = "TASK_SUB";
    /**
     * Status this page shows, read from the arguments in uiSetting; getTaskList needs it set.
     */
    private String mItem;
    private TaskListAdapter mHistoryAdapter;
    /**
     * Rows of the processing page: the detail entries followed by the failed entries from the
     * chained load.
     */
    private List<TaskItemBean> processList = new ArrayList<>();

    /**
     * Does nothing without a current device; a status other than the three known strings sends no
     * request.
     */
    private void getTaskList() {
        if (DeviceManager.getInstance().getCurrentDevice() != null) {
            final String deviceId = DeviceManager.getInstance().getCurrentDevice().getDeviceId();
            if (mItem.equals("processing")) {
                mTaskViewModel.loadItemDetail(deviceId);
            } else if (mItem.equals("fail")) {
                // The finished page asks the view model for "finish", not "finished".
                mTaskViewModel.refreshTaskItem(deviceId, from, "fail");
            } else if (mItem.equals("finished")) {
                mTaskViewModel.refreshTaskItem(deviceId, from, "finish");
            }
        }
    }

    /**
     * Keeps the status in the arguments bundle so uiSetting can read it back.
     */
    public static TaskSubFragment newInstance(String str) {
        TaskSubFragment fragment = new TaskSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TASK_SUB, str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_sub;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request goes out before the observers below are attached; LiveData delivers an
        // already set value once the observer becomes active.
        getTaskList();
        mTaskViewModel.getItemDetail().observe(this, new Observer<TaskItemBeanWrapper>() {
            @Override
            public void onChanged(TaskItemBeanWrapper taskItemBeanWrapper) {
                // Both the refresh and load-more spinners are stopped on every response, whichever
                // one started it.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                if (taskItemBeanWrapper == null) {
                    return;
                }
                // Clearing first makes each detail response restart the list; the failed entries
                // are appended after it in the taskItem observer.
                processList.clear();
                if (taskItemBeanWrapper.getEntries() != null) {
                    processList.addAll(taskItemBeanWrapper.getEntries());
                }
                if (DeviceManager.getInstance().getCurrentDevice() != null) {
                    // Chains the failed-items load, whose result lands in the taskItem observer
                    // below.
                    mTaskViewModel.loadTaskItem(DeviceManager.getInstance().getCurrentDevice().getDeviceId(),
                            from, "fail");
                }
                // Polling stops once the detail list comes back empty; otherwise getTaskList runs
                // again after the 2000L delay and re-enters this observer.
                if (taskItemBeanWrapper.getEntries() == null ||
                        taskItemBeanWrapper.getEntries().isEmpty()) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    DelayUtils.postDelayed(2000L, new DelayUtils.TickListener() {
                        @Override
                        public void onTick(long delayTime) {
                            getTaskList();
                        }
                    });
                }
            }
        });
        mTaskViewModel.taskItem.observe(this, new Observer<TaskItemBeanWrapper>() {
            @Override
            public void onChanged(TaskItemBeanWrapper taskItemBeanWrapper) {
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                if (taskItemBeanWrapper == null) {
                    return;
                }
                if (taskItemBeanWrapper.getEntries() != null) {
                    processList.addAll(taskItemBeanWrapper.getEntries());
                }
                // Hands the adapter a new list rather than processList itself, which is cleared on
                // the next poll.
                mHistoryAdapter.setNewData(new ArrayList<>(processList));
            }
        });
        // Serves the fail and finished pages. Example: from is "", the response has next "c1" and
        // 20 entries, so the list is replaced and from becomes "c1". A load-more then returns 5
        // entries and an empty next: they are appended, the footer shows no more data, and from
        // stays "c1".
        mTaskViewModel.getUpdatedItem().observe(this, taskItemBeanWrapper -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();
            // an empty cursor means this is the first page
            if (TextUtils.isEmpty(from)) {
                from = taskItemBeanWrapper.getNext();
                mHistoryAdapter.setNewData(taskItemBeanWrapper.getEntries());
                if (TextUtils.isEmpty(taskItemBeanWrapper.getNext())) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty next on a later page keeps the old cursor; resetting it to "" would
                // make the next response replace the list.
                if (!TextUtils.isEmpty(taskItemBeanWrapper.getNext())) {
                    from = taskItemBeanWrapper.getNext();
                }
                if (!taskItemBeanWrapper.getEntries().isEmpty()) {
                    mHistoryAdapter.addData(taskItemBeanWrapper.getEntries());
                    if (TextUtils.isEmpty(taskItemBeanWrapper.getNext())) {
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Any page other than "fail" publishes on "finish_list", the list TaskFragment's
            // delete button clears; the whole adapter list is sent, not just the latest page.
            if (mItem.equals("fail")) {
                LiveEventBus.get("fail_list").post(mHistoryAdapter.getData());
            } else {
                LiveEventBus.get("finish_list").post(mHistoryAdapter.getData());
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Cancels through DelayUtils, the same helper that scheduled the processing page's repeat
        // call.
        DelayUtils.cancel();
        super.onDestroyView();
    }

    @Override
    public void setListener() {
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the cursor, so the fail and finished pages fetch the page after
                // it.
                getTaskList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the response replace the list.
                from = "";
                getTaskList();
            }
        });
        mTaskViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Every result hides the loading dialog, covering the showLoading calls in the row
                // click handler.
                dismissLoading();
                switch ((String) netFinishBean.getTag()) {
                    // Removing a failed or waiting task takes two steps: tempRemoveTasks first,
                    // then removeTasks with the same list carried back in the result data.
                    case "tag_temp_remove_task":
                        if (netFinishBean.isOk()) {
                            List<TaskItemBean> list = (List<TaskItemBean>) netFinishBean.getData();
                            String deviceId = DeviceManager.getInstance().getCurrentDevice().getDeviceId();
                            mTaskViewModel.removeTasks(deviceId, list);
                        }
                        break;
                    case "tag_remove_task":
                        if (netFinishBean.isOk()) {
                            // autoRefresh runs onRefresh, which clears the cursor and reloads from
                            // the first page.
                            getBinding().refreshLayout.autoRefresh();
                        }
                        break;
                    case "tag_stop_task":
                        if (netFinishBean.isOk()) {
                            getBinding().refreshLayout.autoRefresh();
                        }
                        break;
                    case "tag_restart_task":
                        if (netFinishBean.isOk()) {
                            getBinding().refreshLayout.autoRefresh();
                        }
                        break;
                    case "tag_cancel_task":
                        if (netFinishBean.isOk()) {
                            // A cancel reloads without clearing the cursor.
                            getTaskList();
                        }
                        break;

                }
            }
        });
        LiveEventBus.get("refresh_task", String.class).observe(this, s -> {
            // Posted by TaskFragment when it becomes visible and after a successful bulk removal;
            // this page reloads from the first page.
            Logger.log("任务列表刷新" + mItem);
            from = "";
            getTaskList();
        });
    }

    @Override
    protected void setViewModel() {
        mTaskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    }

    @Override
    public void uiSetting() {
        // Status from the bundle set in newInstance; requireArguments throws if the fragment has
        // no arguments.
        mItem = requireArguments().getString(KEY_TASK_SUB);


        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        //历史任务列表
        mHistoryAdapter = new TaskListAdapter();
        mHistoryAdapter.bindToRecyclerView(getBinding().recyclerView);
        mHistoryAdapter.setEmptyView(R.layout.view_empty);
        // The action depends on which child view was tapped and on the row's transfer status. The
        // cancel icon stops a running transfer, asks before the two-step removal of a failed or
        // waiting task, and asks before directly removing a finished one. The action icon cancels
        // a running transfer or restarts a failed one. Other status values do nothing.
        mHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_task_cancel) {
                if ("transfer".equals(
                        mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    // Loading is shown only for the direct requests; the net-finish observer
                    // dismisses it.
                    showLoading();
                    String fromDevice = mHistoryAdapter.getData().get(position).getFromDevice();
                    mTaskViewModel.stopTask(fromDevice, mHistoryAdapter.getData().get(position).getKey());
                } else if ("fail".equals(
                        mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    if (DeviceManager.getInstance().getCurrentDevice() != null) {
                        showRemoveTempPopup(view, DeviceManager.getInstance().getCurrentDevice().getDeviceId(), (TaskItemBean) mHistoryAdapter.getData().get(position));
                    }

                } else if ("waiting".equals(
                                mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    if (DeviceManager.getInstance().getCurrentDevice() != null) {
                        showRemoveTempPopup(view, DeviceManager.getInstance().getCurrentDevice().getDeviceId(), (TaskItemBean) mHistoryAdapter.getData().get(position));
                    }
                } else if ("finish".equals(
                        mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    if (DeviceManager.getInstance().getCurrentDevice() != null) {
                        showRemovePopup(view, DeviceManager.getInstance().getCurrentDevice().getDeviceId(), (TaskItemBean) mHistoryAdapter.getData().get(position));
                    }
                }
            } else if (view.getId() == R.id.iv_task_action) {
                if ("transfer".equals(
                        mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    showLoading();
                    String fromDevice = mHistoryAdapter.getData().get(position).getFromDevice();
                    mTaskViewModel.cancelTask(fromDevice, mHistoryAdapter.getData().get(position).getKey());
                } else if ("fail".equals(
                        mHistoryAdapter.getData().get(position).getTransferStatus())) {
                    showLoading();
                    mTaskViewModel.restartTask(mHistoryAdapter.getData().get(position));
                }
            } else if (view.getId() == R.id.tv_open_location) {
                final TaskItemBean bean = mHistoryAdapter.getData().get(position);
                // Looks up the task's destination device; a missing or offline device gets a toast
                // and nothing opens.
                DeviceBean deviceBean = DeviceUtils.INSTANCE.findDeviceById(bean.getToDevice());
                if (deviceBean == null || !deviceBean.isOnline()) {
                    ToastUtils2.show("设备不在线");
                } else {
                    // The parent of the destination path, as PathUtils computes it, gives the
                    // title (its last name) and the listing path "/" + toDevice + "/" + parent.
                    final String parentPath = PathUtils.getParentPath(bean.getToRelPath());
                    final String deviceName = PathUtils.getFileName(parentPath);
                    // Switches the current device to the destination before opening the listing;
                    // TaskFragment restores its own device on resume.
                    DeviceManager.getInstance().setCurrentDevice(deviceBean);
                    FileListActivity.start(activity, deviceName,
                            bean.getToDevice(),
                            "/" + bean.getToDevice() + "/" + parentPath,
                            "");
                }
            }
        });
    }

    /**
     * Confirms removal of one finished task and calls removeTasks directly; the popup is anchored
     * to the tapped icon.
     */
    private void showRemovePopup(View anchor, String deviceId, TaskItemBean item) {
        final CommonTwoPopup popup = new CommonTwoPopup(requireActivity(), () -> {
            List<TaskItemBean> list = Lists.newArrayList();
            list.add(item);
            mTaskViewModel.removeTasks(deviceId, list);
        });
        new XPopup.Builder(requireActivity()).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
                popup.setTitle(getString(R.string.delete_task));
                popup.setTips(getString(R.string.remove_task_msg));
            }
        }).atView(anchor).asCustom(popup).show();
    }

    /**
     * Same popup text as showRemovePopup, but confirming goes through tempRemoveTasks; its
     * successful result then calls removeTasks in the net-finish observer.
     */
    private void showRemoveTempPopup(View anchor, String deviceId, TaskItemBean item) {
        final CommonTwoPopup popup = new CommonTwoPopup(requireActivity(), () -> {
            List<TaskItemBean> list = Lists.newArrayList();
            list.add(item);
            mTaskViewModel.tempRemoveTasks(deviceId, list);
        });
        new XPopup.Builder(requireActivity()).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
                popup.setTitle(getString(R.string.delete_task));
                popup.setTips(getString(R.string.remove_task_msg));
            }
        }).atView(anchor).asCustom(popup).show();
    }
}
