/*
 * Opens the image previewer over every path in the clipboard playlist. Each path becomes a media
 * item whose title is the full path, and the preview starts at the current path's position.
 */
package app.fileaction;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import account.FileClipboard;
import account.SessionManager;

import mediacache.MediaCache;

import media.MediaItem;

import handler.ClickEvent;

import preview.ImagePreviewLauncher;

/**
 * 显示播放列表中的
 */
public class ShowPlaylistAction extends FileAction {
    private Context context;

    public ShowPlaylistAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        // Clears media cached for the current session before the new list is built.
        MediaCache.getInstance().clearSession(SessionManager.getInstance().getSessionId());
        List<MediaItem> mediaList = new ArrayList<>();
        for (String mediaPath : FileClipboard.getInstance().getPlaylist()) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.setPath(mediaPath);
            mediaItem.setTitle(mediaPath);
            mediaList.add(mediaItem);
        }
        // indexOf returns -1 when the current path is not in the playlist; for a duplicate path it
        // returns the first match.
        ImagePreviewLauncher.launcher.launch((Activity) context, mediaList,
                FileClipboard.getInstance().getPlaylist().indexOf(FileClipboard.getInstance().getCurrentPath()));
    }
}
