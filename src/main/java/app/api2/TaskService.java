/*
 * Queries and controls a device's tasks through TaskApi. Each method builds a JSON body with the
 * inherited helpers, either from a small map or from a whole TaskItemBean, calls one endpoint, and
 * returns the Observable produced by ApiResponseHelper.wrap. Most calls identify the device by an
 * id passed as a separate argument.
 */
package app.api2;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import app.api.TaskApi;

import response.ApiResponseHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskService extends JsonBodyFactory {

    /**
     * Lists the tasks currently running on the given device; no request body is sent.
     */
    public Observable<BaseObjectBean<TaskItemBeanWrapper>> getTaskDetail(String device) {
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .listRunningTasks(device));
    }

    /**
     * Requests one page of task history. The page size is fixed at 300, and from is sent as a
     * string, so a caller paging through history passes the starting position it got from the
     * previous page.
     */
    public Observable<BaseObjectBean<TaskItemBeanWrapper>> getTaskHistory(String device, String from, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("from", from);
        map.put("pageSize", 300);
        map.put("deviceId", device);
        map.put("historyType", state);
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .listTaskHistory(mapToJsonBody(map)));
    }

    /**
     * The list is converted with toArray so it serializes as a JSON array under "jobs"; a null
     * list throws NullPointerException before any request is made. The body goes to
     * TaskApi.getTaskStatus.
     */
    public Observable<BaseObjectBean<TaskBeanWrapper>> deleteJobs(String device, List<String> jobKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("jobs", jobKey.toArray());
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .getTaskStatus(device, mapToJsonBody(map)));
    }

    /**
     * The whole bean is serialized as the body, and the device id is taken from the bean's
     * getFromDevice, not passed separately.
     */
    public Observable<BaseObjectBean> retryTask(TaskItemBean bean) {
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .restartTaskHistory(bean.getFromDevice(), objectToJsonBody(bean)));
    }

    /**
     * Sends the bean list under "taskList" to TaskApi.removeTaskHistory for the given device.
     */
    public Observable<BaseObjectBean> submitTasks(String device, List<TaskItemBean> beans) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskList", beans);
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .removeTaskHistory(device, mapToJsonBody(map)));
    }

    /**
     * Cancel and pause both send a single "jobKey" field; they differ only in calling cancelTask
     * or stopTask.
     */
    public Observable<BaseObjectBean> cancelJob(String device, String jobId) {
        Map<String, Object> map = new HashMap<>();
        map.put("jobKey", jobId);
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .cancelTask(device, mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean> pauseJob(String device, String jobId) {
        Map<String, Object> map = new HashMap<>();
        map.put("jobKey", jobId);
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .stopTask(device, mapToJsonBody(map)));
    }

    /**
     * Sends the bean list under "taskList" to TaskApi.removeTempFiles, building the same body as
     * submitTasks.
     */
    public Observable<BaseObjectBean> restartTasks(String device, List<TaskItemBean> beans) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskList", beans);
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), TaskApi.class)
                        .removeTempFiles(device, mapToJsonBody(map)));
    }
}
