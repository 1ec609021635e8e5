/*
 * Builds one Retrofit service on first use and sends streaming GET requests through it, with the
 * current session id added as a header. The three public entry points all go through enqueue.
 * enqueue queues the call and returns it, so the caller can cancel it later.
 */
package download;

import account.SessionManager;
import config.ServerConfig;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams a file from a url. A url without a host is taken on the file server
 * (ServerConfig.url). The request carries the signed-in session; the body is handed to the
 * callback unread.
 */
public class DownloadClient {

    interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> get(@Url String url, @Header("sessionId") String sessionId);
    }

    private static DownloadApi api;

    /**
     * Synchronized so two threads asking at once get the same service. The trailing slash is added
     * because Retrofit rejects a base url that does not end in one; relative urls given to get are
     * resolved against it.
     */
    private static synchronized DownloadApi api() {
        if (api == null) {
            api = new Retrofit.Builder().baseUrl(ServerConfig.url + "/").build().create(DownloadApi.class);
        }
        return api;
    }

    public static Call<ResponseBody> enqueue(String url, Callback<ResponseBody> callback) {
        // The session id is read again on every call, so a sign-in made after the service was
        // built still applies.
        Call<ResponseBody> call = api().get(url, SessionManager.getInstance().getSessionId());
        call.enqueue(callback);
        return call;
    }

    public static Call<ResponseBody> download(String url, Callback<ResponseBody> callback) {
        return enqueue(url, callback);
    }

    public static Call<ResponseBody> downloadFile(String url, Callback<ResponseBody> callback) {
        return enqueue(url, callback);
    }
}
