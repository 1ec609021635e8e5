/*
 * Declares a Retrofit streaming GET that sends a caller-built Range header to the given URL and
 * returns the response body as an Observable.
 */
package app.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming //大文件时要加不然会OOM
    @GET
    Observable<ResponseBody> fetchRange(@Header("Range") String start, @Url String fileUrl);
}
