/*
 * Computes one shared cache path when the class loads.
 */
package cache;

import com.dranelio.easyexplorer.common.base.BaseApp;

import java.io.File;

/**
 * Where downloaded files are cached: a folder in the app's cache directory. The path ends with
 * a separator so a file name can be appended to it.
 */
public class CacheConfig {

    /**
     * Evaluated once: if BaseApp has no app context at that moment, the path falls back to
     * java.io.tmpdir and keeps it.
     */
    public static final String cacheDir = (BaseApp.getAppContext() != null
            ? BaseApp.getAppContext().getCacheDir().getAbsolutePath()
            : System.getProperty("java.io.tmpdir")) + File.separator + "download" + File.separator;
}
