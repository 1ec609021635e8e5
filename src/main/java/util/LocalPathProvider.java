/*
 * Builds folder paths as strings: the shared Download folder under the external storage root, for
 * files taken from devices, and the app's private files folder. It also hands out one shared
 * channel helper object.
 */
package util;

import android.os.Environment;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.utils.CommonUtils;

/**
 * Local folders: shared storage, where files taken from a device are saved, and the app's own
 * files folder.
 */
public class LocalPathProvider {

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Files copied from a device to this phone are saved in the shared Download folder.
     */
    public static String getLocalPath() {
        // With storage at /storage/emulated/0 this gives /storage/emulated/0/Download.
        return getExternalStoragePath() + "/" + Environment.DIRECTORY_DOWNLOADS;
    }

    public static String getRootDir() {
        // The same folder as getLocalPath.
        return getLocalPath();
    }

    /**
     * The app's private files folder.
     */
    public static String getRootPath() {
        return BaseApp.getAppContext().getFilesDir().getAbsolutePath();
    }

    public static CommonUtils.ChannelUtils getChannelHelper() {
        // Returns the helper's single INSTANCE, so every caller shares it.
        return CommonUtils.ChannelUtils.INSTANCE;
    }
}
