/*
 * Receives download outcomes: completion, integer progress percentages and error messages.
 */
package app.download;

public class DownloadCallback {

    public void onComplete() { throw null; }
    public void onProgress(int progress) { throw null; }
    public void onError(String msg) { throw null; }
}
