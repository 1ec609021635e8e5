/*
 * Opens the MPV player on the clipboard's current path and passes that path's file name as the
 * title, along with the clipboard's subtitle list. It stores the session id in MPV's static
 * options first and announces playback on an event bus. The click event is stored only when it is
 * non-null and does not choose the file. The context must be an Activity.
 */
package app.fileaction;

import android.app.Activity;
import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

import is.xyz.mpv.MPVActivity;
import is.xyz.mpv.MPVLib;

import account.FileClipboard;
import account.SessionManager;

import handler.ClickEvent;

import util.Logger;
import util.PathUtils;

import router.ActivityRouter;

/**
 * 视频播放
 */
public class PlayVideoWithPlaylistAction extends FileAction {
    private Context context;
    private ClickEvent file;

    public PlayVideoWithPlaylistAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        if (file != null) this.file = file;
        MPVLib.options.MPV_SESSION_ID = SessionManager.getInstance().getSessionId();
        Logger.log(FileClipboard.getInstance().getCurrentPath());
        // Posts true on the "video_playing" LiveEventBus channel before the player activity is
        // requested.
        LiveEventBus.get("video_playing").post(true);
        ActivityRouter.from((Activity) this.context).to(MPVActivity.class)
                .putExtra("filepath", FileClipboard.getInstance().getCurrentPath())
                .putExtra("title", PathUtils.getFileName(FileClipboard.getInstance().getCurrentPath()))
                .putExtraList("subList", FileClipboard.getInstance().getSubtitles())
                .start();
    }
}
