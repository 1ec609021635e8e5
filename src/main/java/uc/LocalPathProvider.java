/*
 * Gives the app's private files path from the application context and one shared ChannelHelper.
 * The helper stores the install channel and the build type in a private preferences file.
 */
package uc;

import android.content.Context;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * Where the app keeps its own files, and the distribution channel it was installed from.
 */
public class LocalPathProvider {
    /**
     * Created once with the class and returned by getChannelHelper, so all callers share it.
     */
    private static final ChannelHelper channelHelper = new ChannelHelper();

    public static String getRootPath() {
        return BaseApp.getAppContext().getFilesDir().getAbsolutePath();
    }

    public static ChannelHelper getChannelHelper() {
        return channelHelper;
    }

    public static class ChannelHelper {
        private static final String PREFS = "channel";

        /**
         * Records the channel and build type the app runs under.
         */
        public void putChannel(String channel, String buildType, Context context) {
            // apply updates the in-memory values at once and writes to disk in the background; a
            // second call overwrites both keys.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("channel", channel)
                    .putString("buildType", buildType)
                    .apply();
        }
    }
}
