/*
 * Opens the MPV player on the clipboard's current path after storing the session id in MPV's
 * static options. The click event replaces the stored field only when it is non-null and plays no
 * part in choosing the file. The context must be an Activity.
 */
package app.fileaction;

import android.app.Activity;
import android.content.Context;

import is.xyz.mpv.MPVActivity;
import is.xyz.mpv.MPVLib;

import account.FileClipboard;
import account.SessionManager;

import handler.ClickEvent;

import util.Logger;

import router.ActivityRouter;

/**
 * 视频播放
 */
public class PlayVideoAction extends FileAction {
    private Context context;
    private ClickEvent file;

    public PlayVideoAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        if (file != null) this.file = file;
        MPVLib.options.MPV_SESSION_ID = SessionManager.getInstance().getSessionId();
        Logger.log(FileClipboard.getInstance().getCurrentPath());
        ActivityRouter.from((Activity) this.context).to(MPVActivity.class)
                .putExtra("filepath", FileClipboard.getInstance().getCurrentPath())
                .start();
    }
}
