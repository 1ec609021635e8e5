/*
 * A stateless singleton whose only job is removing one session's media folder.
 */
package mediacache;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import cache.CacheConfig;

/**
 * Media kept for a signed-in session, one folder per session id under the app's cache folder.
 */
public class MediaCache {

    private static final MediaCache instance = new MediaCache();

    public static MediaCache getInstance() {
        return instance;
    }

    /**
     * Deletes everything cached for the given session.
     */
    public void clearSession(String sessionId) {
        // The folder is CacheConfig.cacheDir/media/<sessionId>; FileUtils.delete removes it
        // together with its contents.
        FileUtils.delete(new File(CacheConfig.cacheDir, "media" + File.separator + sessionId));
    }
}
