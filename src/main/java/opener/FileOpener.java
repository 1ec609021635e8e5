/*
 * Picks an action object from the clicked file's extension and hands the file to it. The other
 * entry points take a ready-made action and call its handle with no file. The extension lists are
 * fixed and compared exactly, so a match depends on the case PathUtils.getExtension returns.
 */
package opener;

import android.content.Context;

import app.fileaction.FileOpenAction;
import app.fileaction.LocalFileAction;
import app.fileaction.OnlineVideoAction;
import app.fileaction.PlayVideoAction;
import app.fileaction.ShowPlaylistAction;
import handler.ActionHandler;
import handler.ClickEvent;
import util.PathUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Opens a clicked file with the action for its type, or runs an action that carries its own
 * target.
 */
public class FileOpener {

    private static final FileOpener INSTANCE = new FileOpener();

    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "avi", "mov", "wmv", "flv", "rmvb", "rm", "m4v", "ts", "webm", "3gp", "mpg", "mpeg");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");

    public static FileOpener getInstance() {
        return INSTANCE;
    }

    /**
     * Videos play, pictures open in the viewer, the app's own online-video files are fetched
     * first, apks go to the installer and everything else to the general opener.
     */
    public void open(Context context, ClickEvent file) {
        String extension = PathUtils.getExtension(file.getName());
        ActionHandler action;
        // The checks run in order and the first match wins. If getExtension yields mkv,
        // PlayVideoAction plays the file; an extension found in no list, and not apk, goes to
        // FileOpenAction.
        if ("linkeasevideo".equals(extension)) {
            action = new OnlineVideoAction(context);
        } else if (VIDEO.contains(extension)) {
            action = new PlayVideoAction(context);
        } else if (IMAGE.contains(extension)) {
            action = new ShowPlaylistAction(context);
        } else if ("apk".equals(extension)) {
            action = new LocalFileAction(context);
        } else {
            action = new FileOpenAction(context);
        }
        // A new action is made for every open, so no action state carries over from one file to
        // the next.
        action.handle(file);
    }

    public void openFile(Context context, ClickEvent file) {
        open(context, file);
    }

    /**
     * Passes null as the file, which ActionHandler allows for actions that carry their own target;
     * execute, handle and openAction do exactly the same.
     */
    public void open(ActionHandler action) {
        action.handle(null);
    }

    public void execute(ActionHandler action) {
        action.handle(null);
    }

    public void handle(ActionHandler action) {
        action.handle(null);
    }

    public void openAction(ActionHandler action) {
        action.handle(null);
    }
}
