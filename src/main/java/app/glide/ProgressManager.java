/*
 * Tracks download progress for images fetched over OkHttp. Callers register a listener under a
 * url, and the client from getClient wraps each network response in a ProgressResponseBody that
 * reports to one shared callback. That callback runs on the main thread, finds the listener by the
 * request url string, sends it a percent, and drops it once the percent reaches 100.
 */
package app.glide;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {
    private static ConcurrentHashMap<String, ProgressListener> listeners = new ConcurrentHashMap<>();
    private static OkHttpClient client;
    private static final ProgressResponseBody.ResponseProgressListener progressListener = new ProgressResponseBody.ResponseProgressListener() {
        @Override
        public void onProgress(String url, long bytesRead, long contentLength) {
            ProgressListener listener = getListener(url);
            if (listener != null) {
                // If the length is unknown (-1) or zero, no percent can be computed, so 0 is sent.
                int percent = contentLength > 0 ? (int) (bytesRead * 1.0f / contentLength * 100) : 0;
                // Percent is truncated: 512 of 2048 bytes gives 25 and 2047 of 2048 gives 99, so
                // completion is flagged only after every byte is read.
                boolean isComplete = percent >= 100;
                listener.update(isComplete, percent, bytesRead, contentLength);
                if (isComplete) {
                    removeListener(url);
                }
            }
        }
    };

    public static void addListener(String url, ProgressListener listener) {
        if (!TextUtils.isEmpty(url) && listener != null) {
            listeners.put(url, listener);
            // Sends an initial update with percent 1 so the listener can show that loading has
            // begun before any bytes arrive.
            listener.update(false, 1, 0, 0);
        }
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Response response = chain.proceed(request);
                            // The listener lookup later uses request.url().toString(), so a url
                            // given to addListener must match that string exactly to get updates.
                            return response.newBuilder().body(
                                    new ProgressResponseBody(request.url().toString(), progressListener, response.body())
                            ).build();
                        }
                    })
                    .build();
        }
        return client;
    }

    public static ProgressListener getListener(String url) {
        // Returns null for an empty url or an empty map without a lookup.
        if (TextUtils.isEmpty(url) || listeners == null || listeners.size() == 0) {
            return null;
        }
        ProgressListener listener = listeners.get(url);
        if (listener != null) {
            return listener;
        }
        return null;
    }

    public static void removeListener(String url) {
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url);
        }
    }
}
