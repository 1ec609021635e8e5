/*
 * Runnable posted to the main thread that passes the source's byte count, as it is when run, along
 * with the url and body length, to the body's listener.
 */
package app.glide;

class ProgressNotifier implements Runnable {
    final ProgressForwardingSource forwardingSource;

    ProgressNotifier(ProgressForwardingSource forwardingSource) {
        this.forwardingSource = forwardingSource;
    }

    @Override
    public void run() {
        forwardingSource.progressBody.listener.onProgress(forwardingSource.progressBody.url,
                forwardingSource.bytesRead, forwardingSource.progressBody.contentLength());
    }
}
