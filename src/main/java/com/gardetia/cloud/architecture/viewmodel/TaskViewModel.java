/*
 * Drives transfer-task screens by starting TaskService requests and subscribing observers. Load
 * calls use dedicated observers that write taskBean, taskItem, itemDetail or updatedItem, which
 * screens watch through the getters. Command calls such as cancel, stop, restart and both remove
 * variants publish nothing here; they only give the base observer a NetFinishBean holding their
 * key or items and a fixed tag.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Lists;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.net.rxretrofit.BaseObserver;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import app.api2.TaskService;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 传输任务
 */
public class TaskViewModel extends BaseViewModel {

    /**
     * 传输任务数据
     */
    MutableLiveData<TaskBeanWrapper> taskBean = new MutableLiveData<>();

    /**
     * @link TaskItemBeanWrapper 传输任务的一项具体数据
     */
    MutableLiveData<TaskItemBeanWrapper> itemDetail = new MutableLiveData<>();
    /**
     * @link TaskItemBeanWrapper 任务状态刷新
     */
    MutableLiveData<TaskItemBeanWrapper> updatedItem = new MutableLiveData<>();

    public MutableLiveData<TaskItemBeanWrapper> taskItem = new MutableLiveData<>();

    /**
     * Set through setTaskKey; the methods here take their own taskKey argument and do not read
     * this field.
     */
    public String taskKey;

    /**
     * 任务的网络操作
     */
    TaskService taskService = new TaskService();

    public MutableLiveData<TaskBeanWrapper> getTaskBean() {
        return taskBean;
    }

    /**
     * 取消任务
     */
    public void cancelTask(String taskKey, String uuid) {
        // The second observer argument is true here, as in stopTask, restartTask and both remove
        // calls; only stopTaskSilently passes false.
        taskService.cancelJob(taskKey, uuid)
                .subscribe(new BaseFilterObserver<>(new NetFinishBean(uuid, "tag_cancel_task"), true));
    }

    public MutableLiveData<TaskItemBeanWrapper> getTaskItem() {
        return taskItem;
    }

    public void loadTaskItem(String ownerId, String jobKey, String uuid) {
        taskService.getTaskHistory(ownerId, jobKey, uuid).subscribe(new TaskItemObserver(this));
    }

    /**
     * Sends the same getTaskHistory request as loadTaskItem, but the result goes to updatedItem
     * and null results are skipped.
     */
    public void refreshTaskItem(String ownerId, String jobKey, String uuid) {
        taskService.getTaskHistory(ownerId, jobKey, uuid).subscribe(new TaskItemUpdateObserver(this));
    }

    public MutableLiveData<TaskItemBeanWrapper> getUpdatedItem() {
        return updatedItem;
    }

    public MutableLiveData<TaskItemBeanWrapper> getItemDetail() {
        return itemDetail;
    }

    public void loadItemDetail(String detailKey) {
        taskService.getTaskDetail(detailKey).subscribe(new ItemDetailObserver(this));
    }

    public Disposable fetchTasks(String taskKey, List<String> keys) {
        // Returns null and sends nothing when taskKey is null or empty or keys is empty; keys must
        // not be null, since isEmpty is called on it.
        if (TextUtils.isEmpty(taskKey)) {
            return null;
        }
        if (keys.isEmpty()) {
            return null;
        }

        // Typed as BaseObserver so its disposable can be returned; the deleteJobs result reaches
        // taskBean through TaskBeanObserver.
        final BaseObserver taskBeanObserver = new TaskBeanObserver(this);
        taskService.deleteJobs(taskKey, keys)
                .subscribe(taskBeanObserver);
        return taskBeanObserver.getDisposable();
    }

    /**
     * Keeps input order and duplicates; an empty list gives an empty list, and a null list throws
     * in the loop.
     */
    public List<String> extractJobKeys(List<JobBean> keysList) {

        List<String> jobKeys = Lists.newArrayList();
        for (JobBean jobBean : keysList) {
            jobKeys.add(jobBean.getJobKey());
        }
        return jobKeys;
    }

    /**
     * 获取任务状态的对应状态
     *
     * @return 获取对应的任务状态列表
     */
    public List<String> getTaskStatusFilters() {
        List<String> filters = Lists.newArrayList();
        filters.add("processing");
        filters.add("finished");
        return filters;
    }

    public void stopTask(String taskKey, String jobKey) {
        taskService.pauseJob(taskKey,jobKey).subscribe(new BaseFilterObserver<>(new NetFinishBean(jobKey, "tag_stop_task"),true));
    }

    public void stopTaskSilently(String taskKey, String jobKey) {
        // Same pauseJob request as stopTask, with its own tag and false as the second observer
        // argument.
        taskService.pauseJob(taskKey,jobKey).subscribe(new BaseFilterObserver<>(new NetFinishBean(jobKey, "tag_stop_task_idiskk"), false));
    }

    public void restartTask(TaskItemBean taskItemBean) {
        taskService.retryTask(taskItemBean).subscribe(new BaseFilterObserver<>(new NetFinishBean(taskItemBean, "tag_restart_task"),true));
    }

    public void removeTasks(String jobKey, List<TaskItemBean> detailBeans) {
        // The detailBeans list goes both to submitTasks and into the NetFinishBean with the remove
        // tag.
        taskService.submitTasks(jobKey, detailBeans).subscribe(new BaseFilterObserver<>(new NetFinishBean(detailBeans, "tag_remove_task"),true));
    }

    public void tempRemoveTasks(String taskKey, List<TaskItemBean> deleteItem) {
        taskService.restartTasks(taskKey, deleteItem).subscribe(new BaseFilterObserver<>(new NetFinishBean(deleteItem, "tag_temp_remove_task"),true));
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }
}
