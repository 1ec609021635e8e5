// Stand-in for the gomobile package class of the native SDK "zallelia": package init and the client constructor.
package zallelia;

import java.io.File;

public abstract class Zallelia {
    private Zallelia() {
    }

    public static void touch() {
    }

    /** Opens the SDK client; its state lives in dataDir, the device disk is diskDir, its proxy listens on proxyHost. */
    public static Sdk newSdk(File dataDir, File diskDir, String proxyHost) {
        return new Sdk(dataDir, diskDir, proxyHost);
    }
}
