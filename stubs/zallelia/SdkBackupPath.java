// Stand-in for the SDK's backup job (zallelia.SdkBackupPath): copies queued local files into the mirror folder.
package zallelia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

public final class SdkBackupPath {
    private final Sdk.MirrorPath mirror;
    private final FileBackupEvent event;
    private final ArrayDeque<String[]> queue = new ArrayDeque<>();
    private long total;
    private long done;
    private boolean paused;
    private Thread worker;

    SdkBackupPath(Sdk.MirrorPath mirror, FileBackupEvent event) {
        this.mirror = mirror;
        this.event = event;
    }

    public synchronized void uploadPath(String localPath, String remotePath) {
        queue.add(new String[]{localPath, remotePath});
        total++;
    }

    public synchronized boolean hasTask() {
        return !queue.isEmpty();
    }

    /** Starts (or resumes) sending what is queued. */
    public synchronized void flush() throws Exception {
        paused = false;
        if (worker != null && worker.isAlive()) {
            return;
        }
        worker = new Thread(this::runQueue, "zallelia-backup");
        worker.start();
    }

    public synchronized void pauseJob() throws Exception {
        paused = true;
    }

    public synchronized void stopJob() throws Exception {
        paused = true;
        total -= queue.size();
        queue.clear();
    }

    private void runQueue() {
        while (true) {
            String[] item;
            synchronized (this) {
                if (paused || queue.isEmpty()) {
                    return;
                }
                item = queue.poll();
            }
            File target = new File(mirror.root, item[1]);
            String err = "";
            try {
                target.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(item[0]); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                target.setLastModified(new File(item[0]).lastModified());
                mirror.rescan();
            } catch (Exception e) {
                err = String.valueOf(e.getMessage());
            }
            long t;
            long d;
            synchronized (this) {
                done++;
                t = total;
                d = done;
            }
            event.onBackup(t, d, "/" + item[1], err);
        }
    }
}
