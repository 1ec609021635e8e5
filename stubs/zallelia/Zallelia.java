// Stand-in for the gomobile package class of the native SDK "zallelia": package init and the client constructor.
package zallelia;

import android.content.SharedPreferences;

import java.io.File;

public abstract class Zallelia {
    private Zallelia() {
    }

    public static void touch() {
    }

    /**
     * Opens the SDK client; its state lives in dataDir. It reads its settings when it uses them: the device disk
     * folder (disk_dir, else defaultDiskDir) and the address its proxy listens on (proxy_host).
     */
    public static Sdk newSdk(File dataDir, SharedPreferences settings, File defaultDiskDir) {
        return new Sdk(dataDir, settings, defaultDiskDir);
    }
}
