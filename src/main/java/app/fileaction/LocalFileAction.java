/*
 * Handles a click on a local file. When the session's user id equals the repository device's id, a
 * path containing "/abs" has that marker stripped and goes to the APK installer. Otherwise the
 * unsupported-file screen opens. On the matching device, a path without "/abs" does nothing.
 */
package app.fileaction;

import android.content.Context;

import com.gardetia.cloud.ui.activity.FileNotSupportActivity;
import com.gardetia.cloud.utils.CommonUtils;

import account.DeviceManager;
import account.SessionManager;

import handler.ClickEvent;

import util.Logger;
import util.PathUtils;

public class LocalFileAction extends FileAction {
    private Context context;

    public LocalFileAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        Logger.log(file.getRootPath());
        Logger.log(PathUtils.normalizePath(file.getRootPath()));
        String rootPath = file.getRootPath();
        if (SessionManager.getInstance().getUserId().equals(
                DeviceManager.getRepository().getDevice().getDeviceId())) {
            if (rootPath.contains("/abs")) {
                // replace strips every occurrence, so "/abs/sdcard/a.apk" becomes "/sdcard/a.apk".
                String entryPath = rootPath.replace("/abs", "");
                Logger.log(entryPath);
                CommonUtils.AndroidUtils.installApk(context, entryPath);
            }
        } else {
            FileNotSupportActivity.launchFileNotSupport(context, file.getName(), file.getSize(), file.getRootPath(), file.getDeviceId());
        }
    }
}
