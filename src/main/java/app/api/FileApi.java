/*
 * Declares the file endpoints as a Retrofit interface: listing, stat, upload, copy, move,
 * download, compress, decompress, search, the recycle bin, starred items and recent groups. Every
 * call names the target device through the deviceId query parameter. Most calls also post a
 * RequestBody the caller has already built. Most listing calls return FileBeanWrapper, and copy,
 * download and move return CopyBeanWrapper.
 */
package app.api;

import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.FileSearchStatus;
import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FileApi {

    /**
     * Retrofit applies no converter to a RequestBody parameter, so the bytes the caller built are
     * posted unchanged.
     */
    @POST("/api/file/basic/list/")
    Observable<BaseObjectBean<FileBeanWrapper>> listFiles(@Query("deviceId") String deviceId, @Body RequestBody body);

    @Multipart
    @POST("/api/file/basic/upload/")
    Observable<BaseObjectBean> uploadFile( @Query("deviceId") String deviceId,
                                   @Part("destination") RequestBody destination,
                                   @Part("force") RequestBody force,
                                   @Part MultipartBody.Part filePart);

    /**
     * The raw BaseObjectBean gives the converter no payload type, so the stat result is not mapped
     * to a file bean.
     */
    @POST("/api/file/basic/stat/")
    Observable<BaseObjectBean> statFile( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/recycle/list/")
    Observable<BaseObjectBean<FileBeanWrapper>> listRecycled( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/recycle/restore/")
    Observable<BaseObjectBean> restoreRecycled( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/recycle/remove/")
    Observable<BaseObjectBean> removeRecycled( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/recycle/clear/")
    Observable<BaseObjectBean> clearRecycle( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/copy/")
    Observable<BaseObjectBean<CopyBeanWrapper>> copyFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * Download is a POST that returns CopyBeanWrapper like copy and move, not a byte stream of
     * file content.
     */
    @POST("/api/file/basic/download/")
    Observable<BaseObjectBean<CopyBeanWrapper>> downloadFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/index/")
    Observable<BaseObjectBean> indexFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/timeline/")
    Observable<BaseObjectBean<FileBeanWrapper>> listTimeline( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/list-all-files/")
    Observable<BaseObjectBean<FileBeanWrapper>> listAllFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/search/status/")
    Observable<BaseObjectBean<FileSearchStatus>> getSearchStatus( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/search/")
    Observable<BaseObjectBean<FileBeanWrapper>> searchFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/remove/")
    Observable<BaseObjectBean> removeFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/move/")
    Observable<BaseObjectBean<CopyBeanWrapper>> moveFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/createFolder/")
    Observable<BaseObjectBean> createFolder( @Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * These two GETs are the only calls in this interface that send no request body.
     */
    @GET("/api/recent/actionGroup/list/")
    Observable<BaseObjectBean<NearByGroupWrapper>> listRecentGroups( @Query("deviceId") String deviceId);

    @GET("/api/star/action/list/")
    Observable<BaseObjectBean<FileBeanWrapper>> listStarred( @Query("deviceId") String deviceId);

    @POST("/api/star/action/rm_list/")
    Observable<BaseObjectBean> removeStarred( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/star/action/add_list/")
    Observable<BaseObjectBean> addStarred( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/compress/")
    Observable<BaseObjectBean> compressFiles( @Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/file/basic/decompress/")
    Observable<BaseObjectBean> decompressFiles( @Query("deviceId") String deviceId, @Body RequestBody body);
}
