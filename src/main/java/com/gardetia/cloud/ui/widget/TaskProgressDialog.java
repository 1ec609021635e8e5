/*
 * Displays the progress of a batch of transfer jobs and closes itself through an OnFinishListener.
 * startUpload or startDownloadTask records the jobs, their count and a device id, then asks
 * TaskViewModel to fetch their status. The task LiveData observer redraws the dialog and, while
 * total progress is below 100, schedules another fetch two seconds later, so fetch and observer
 * form a polling loop. An error message stops the loop and shows a failure state, 100 percent
 * shows a finished state, and a network result that is not ok closes the dialog. The context must
 * be an XActivity, since it is cast for the view model, the observers and the task screen.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.TaskViewModel;
import com.gardetia.cloud.databinding.DialogTaskProgressBinding;
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskStatusBean;
import com.gardetia.cloud.ui.dranelio.activity.DeviceTaskActivity;
import com.gardetia.cloud.utils.DelayUtils;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.ArrayList;
import java.util.List;

import account.DeviceManager;
import account.SettingsStore;
import shape.ShapeBuilder;
import io.reactivex.disposables.Disposable;
import listener.ClickListener;

public class TaskProgressDialog extends BaseDialog<DialogTaskProgressBinding> {
    /**
     * Starts empty and is replaced, not copied, by the start methods. Its job keys are sent with
     * every fetch.
     */
    private List<JobBean> jobs = new ArrayList<>();
    private OnFinishListener listener;
    /**
     * Total number of jobs, shown in the summary next to the number still below 100 percent.
     */
    private int totalCount = 0;
    /**
     * Holds only the latest fetch. Each poll overwrites it, and dismiss disposes whatever it holds
     * at that moment.
     */
    private Disposable disposable;
    /**
     * Taken from the current device when the dialog is built, then replaced by whichever start
     * method runs.
     */
    private String deviceId = DeviceManager.getCurrent().getDeviceId();
    /**
     * Assigned in initContentView, so the start methods and scheduleRefresh depend on that having
     * run first.
     */
    private TaskViewModel taskViewModel;

    public TaskProgressDialog(Context context) {
        super(context, R.style.dlg_base);
        setTopWindow();
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        getBinding().titleText.setText(BaseApp.getAppContext().getString(R.string.upload_file));
        getBinding().subtitleText.setText(BaseApp.getAppContext().getString(R.string.added_to_task_list));
        // Starts at 1 percent so the bar is not empty before the first status arrives.
        getBinding().percentText.setText("1%");
        getBinding().progressBar.setMax(100);
        getBinding().progressBar.setProgress(1);
        getBinding().actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // In the idisk flavor, with the file action set to download, the media scanner is
                // told about the jobs before closing so the new files are picked up.
                if (FlavorFeatures.INSTANCE.isIdisk() && "download".equals(SettingsStore.INSTANCE.getFileAction())) {
                    PhotoMediaUtils.INSTANCE.notifyMediaScanner(context, getJobs());
                }
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
            }
        });
        getBinding().closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
            }
        });
        getBinding().openButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the task list screen, then finishes and closes like the other two buttons.
                DeviceTaskActivity.starter.start((XActivity) context);
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
            }
        });
        // The view model is scoped to the activity, so the dialog gets the same TaskViewModel
        // instance as anything else in that activity.
        taskViewModel = ViewModelProviders.of((XActivity) context).get(TaskViewModel.class);
        taskViewModel.getTaskBean().observe((LifecycleOwner) context, new Observer<TaskBeanWrapper>() {
            @Override
            public void onChanged(TaskBeanWrapper taskBeanWrapper) {
                if (taskBeanWrapper == null) {
                    return;
                }
                // count the tasks that have not reached 100% yet
                int fail = 0;
                // For example, entries at 100, 40 and 0 give fail = 2, while a null or empty list
                // leaves it at 0.
                if (taskBeanWrapper.getEntries() != null && taskBeanWrapper.getEntries().size() != 0) {
                    for (int i = 0; i < taskBeanWrapper.getEntries().size(); i++) {
                        if (taskBeanWrapper.getEntries().get(i).getProgress() != 100) {
                            fail = fail + 1;
                        }
                    }
                }
                // A non-empty error wins over progress. The failure state is shown and the return
                // skips scheduleRefresh, which ends the polling.
                if (!TextUtils.isEmpty(taskBeanWrapper.getErr())) {
                    getBinding().titleText.setText(BaseApp.getAppContext().getString(R.string.transfer_failed));
                    getBinding().subtitleText.setText(taskBeanWrapper.getErr());
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().percentText.setVisibility(View.GONE);
                    getBinding().actionButton.setText(BaseApp.getAppContext().getString(R.string.close));
                    getBinding().statusIcon.setImageResource(R.drawable.icon_task_fail);
                    getBinding().summaryText.setText(BaseApp.getAppContext().getString(R.string.transfer_failed) + "（" + taskBeanWrapper.getErr() + "）");
                    applyStatusColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_red));
                    return;
                }
                getBinding().titleText.setText(taskBeanWrapper.getTitle());
                getBinding().subtitleText.setText(BaseApp.getAppContext().getString(R.string.added_to_task_list));
                getBinding().percentText.setText(taskBeanWrapper.getTotalProgress() + "%");
                getBinding().progressBar.setMax(100);
                getBinding().progressBar.setProgress(taskBeanWrapper.getTotalProgress());
                getBinding().speedText.setText(FileBean.getSize(taskBeanWrapper.getTotalUploadSpeed()) + "/s");
                getBinding().statusIcon.setImageResource(R.drawable.icon_task_ing);
                // With totalCount 3 and fail 2, the summary lists 3 jobs in total and 2 remaining.
                getBinding().summaryText.setText(BaseApp.getAppContext().getString(R.string.transferring) + "（共" + totalCount + "个，剩余" + fail + "个）");
                applyStatusColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_303030));
                getBinding().totalProgressBar.setMax(100);
                getBinding().totalProgressBar.setProgress(taskBeanWrapper.getTotalProgress());
                // Reaching 100 ends polling whether or not a listener is set, but the finished
                // state is drawn only when one is.
                if (taskBeanWrapper.getTotalProgress() == 100) {
                    if (listener != null) {
                        getBinding().titleText.setText(BaseApp.getAppContext().getString(R.string.transfer_finish));
                        getBinding().subtitleText.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.GONE);
                        getBinding().percentText.setVisibility(View.GONE);
                        getBinding().speedText.setVisibility(View.GONE);
                        getBinding().actionButton.setText(BaseApp.getAppContext().getString(R.string.close));
                        getBinding().statusIcon.setImageResource(R.drawable.icon_task_finish);
                        getBinding().summaryText.setText(BaseApp.getAppContext().getString(R.string.transfer_finish));
                        applyStatusColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_finish));
                    }
                } else {
                    scheduleRefresh();
                }
            }
        });
        taskViewModel.getNetFinishData().observe((LifecycleOwner) context, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                // Only a result that is not ok has any effect, and only when a listener exists.
                // The listener is told to finish and then the dialog closes.
                if (!netFinishBean.isOk()) {
                    if (listener != null) {
                        listener.onFinish();
                        dismiss();
                    }
                }
            }
        });
    }

    private void applyStatusColor(int color) {
        // Rebuilds the status shape on every status change, with the given fill color and a 4.0
        // corner radius.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setColor(color);
        builder.setCornerRadius(4.0F);
        builder.attachTo(getBinding().shapeView);
        getBinding().shapeView.setShapeBuilder(builder);
    }

    // polls the task status again after a delay
    private void scheduleRefresh() {
        // Each call queues one fetch after 2000 ms. Its result reaches the task observer, which
        // calls this again until progress is 100 or an error appears.
        DelayUtils.schedule(2000L, new DelayUtils.DelayCallback() {
            @Override
            public void onTick(long delay) {
                disposable = taskViewModel.fetchTasks(deviceId, taskViewModel.extractJobKeys(jobs));
            }
        });
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void dismiss() {
        // Stops the running fetch and calls DelayUtils.cancelAll, the counterpart of the schedule
        // call in scheduleRefresh, before closing.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        DelayUtils.cancelAll();
        super.dismiss();
    }

    @Override
    protected float getDimAmount() {
        return 0F;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_progress;
    }

    @Override
    public void show() {
        // Ignores show while the dialog is already visible.
        if (isShowing()) return;
        super.show();
    }

    public List<JobBean> getJobs() {
        return jobs;
    }

    public void startUpload(String deviceId, List<JobBean> jobs) {
        this.jobs = jobs;
        // The device id comes from the current device, and this call starts the first fetch; later
        // fetches come from scheduleRefresh.
        totalCount = jobs.size();
        this.deviceId = DeviceManager.getCurrent().getDeviceId();
        disposable = taskViewModel.fetchTasks(this.deviceId, taskViewModel.extractJobKeys(jobs));
    }

    public void startDownloadTask(List<JobBean> jobs) {
        this.jobs = jobs;
        totalCount = jobs.size();
        // The device id comes from the first job, so the list must not be empty, and every job is
        // fetched against that one device.
        this.deviceId = jobs.get(0).getDeviceId();
        disposable = taskViewModel.fetchTasks(this.deviceId, taskViewModel.extractJobKeys(jobs));
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
