// Stand-in for the SDK's handle on a running similarity scan (zallelia.ImageSimilarOps).
package zallelia;

public final class ImageSimilarOps {
    private final Thread thread;
    final ImageSimilarGroupArray result = new ImageSimilarGroupArray();
    volatile boolean cancelled;
    volatile String error;

    ImageSimilarOps(ImageSimilarRunner runner) {
        thread = new Thread(() -> runner.scan(this), "zallelia-similar");
    }

    void start() { thread.start(); }

    public void cancel() { cancelled = true; }

    /** Blocks until the scan ends. */
    public ImageSimilarGroupArray waitResult() throws Exception {
        thread.join();
        if (error != null) {
            throw new Exception(error);
        }
        if (cancelled) {
            throw new Exception("canceled");
        }
        return result;
    }
}
