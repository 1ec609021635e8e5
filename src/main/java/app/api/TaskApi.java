/*
 * Retrofit endpoints for tasks: listing running tasks, querying status, listing history, cleaning
 * up history, and cancelling, stopping and restarting tasks. Every call except the history listing
 * names the device through the deviceId query parameter. Running tasks and history both return
 * TaskItemBeanWrapper, while status returns TaskBeanWrapper.
 */
package app.api;

import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaskApi {

    @GET("/api/task/running/send/")
    Observable<BaseObjectBean<TaskItemBeanWrapper>> listRunningTasks( @Query("deviceId") String deviceId);

    @POST("/api/task/status/")
    Observable<BaseObjectBean<TaskBeanWrapper>> getTaskStatus( @Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * The history listing sends no deviceId query, so its only input is the posted body.
     */
    @POST("/api/task/history/list/")
    Observable<BaseObjectBean<TaskItemBeanWrapper>> listTaskHistory( @Body RequestBody body);

    /**
     * cancel and stop take identical parameters and differ only by path.
     */
    @POST("/api/task/cancel/")
    Observable<BaseObjectBean> cancelTask( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/task/stop/")
    Observable<BaseObjectBean> stopTask( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/task/history/tempFileRemove/")
    Observable<BaseObjectBean> removeTempFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/task/history/restart/")
    Observable<BaseObjectBean> restartTaskHistory( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/task/history/remove/")
    Observable<BaseObjectBean> removeTaskHistory( @Query("deviceId") String deviceId, @Body RequestBody body);

}
