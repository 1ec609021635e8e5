/*
 * Counts bytes as the wrapped response stream is read and posts a progress update to the main
 * thread whenever the total changes.
 */
package app.glide;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressForwardingSource extends ForwardingSource {
    final ProgressResponseBody progressBody;
    long bytesRead = 0;
    long lastReported;

    ProgressForwardingSource(ProgressResponseBody progressBody, Source source) {
        super(source);
        this.progressBody = progressBody;
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // The -1 returned at end of stream adds nothing, and because the total is then unchanged
        // the check below posts no extra update.
        this.bytesRead += bytesRead == -1 ? 0 : bytesRead;
        if (progressBody.listener != null && lastReported != this.bytesRead) {
            lastReported = this.bytesRead;
            ProgressResponseBody.mainHandler.post(new ProgressNotifier(this));
        }
        return bytesRead;
    }
}
