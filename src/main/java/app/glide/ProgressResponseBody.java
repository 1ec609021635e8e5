/*
 * Response body that wraps another, counts bytes as its stream is read and reports them through a
 * listener; type and length come from the wrapped body.
 */
package app.glide;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    /**
     * Handler on the main looper, so progress callbacks posted by the counting source run on the
     * UI thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResponseBody responseBody;
    ResponseProgressListener listener;
    private BufferedSource bufferedSource;
    String url;

    ProgressResponseBody(String url, ResponseProgressListener listener, ResponseBody responseBody) {
        this.url = url;
        this.listener = listener;
        this.responseBody = responseBody;
    }

    private Source wrapSource(Source source) {
        return new ProgressForwardingSource(ProgressResponseBody.this, source);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapping is done once and cached, so repeated calls to source share one stream and
        // one byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    interface ResponseProgressListener {
        void onProgress(String url, long bytesRead, long contentLength);
    }
}
