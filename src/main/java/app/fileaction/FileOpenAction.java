/*
 * Routes a clicked file by its name suffix. Files ending in .html open in a web view through a
 * server redirect URL that carries the current session id. A fixed set of text-like suffixes open
 * in the markdown editor, and every other file goes to the unsupported-file screen. The context
 * must be an Activity for the first two branches, since it is cast there.
 */
package app.fileaction;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.gardetia.cloud.ui.activity.FileNotSupportActivity;
import com.gardetia.cloud.ui.activity.MarkdownEditActivity;
import com.gardetia.cloud.ui.activity.WebActivity;

import account.DeviceManager;
import account.FileClipboard;
import account.SessionManager;

import handler.ActionHandler;
import handler.ClickEvent;

import config.ServerConfig;

public class FileOpenAction implements ActionHandler {
    private Context context;

    public FileOpenAction(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ClickEvent file) {
        // Suffix checks are case sensitive, so "page.HTML" matches no listed suffix and reaches
        // the unsupported-file screen.
        if (file.getName().endsWith(".html")) {
            // Host and port are joined with no separator, so ServerConfig.port must already carry
            // its colon. The object path is URI-encoded so that its slashes stay inside the single
            // "o" query value.
            String webUrl = "http://" + ServerConfig.host + ServerConfig.port + "/api/redirect?s="
                    + SessionManager.getInstance().getCurrentSession().getSessionId() + "&o="
                    + Uri.encode("/fileserve/" + DeviceManager.getRepository().getMountPath() + file.getRootPath());
            WebActivity.start((Activity) context, webUrl);
        } else if (file.getName().endsWith(".md") || file.getName().endsWith(".MD") || file.getName().endsWith(".txt") || file.getName().endsWith(".TXT") ||
                file.getName().endsWith(".sh") || file.getName().endsWith(".json") || file.getName().endsWith(".JSON")) {
            // The editor root comes from the clipboard's current path, not from the click event.
            String rootPath = FileClipboard.getInstance().getCurrentPath();
            MarkdownEditActivity.startMarkdownEdit((Activity) context, file.getName(), rootPath, file.getRootPath());
        } else {
            FileNotSupportActivity.launchFileNotSupport(context, file.getName(), file.getSize(), file.getRootPath(), file.getDeviceId());
        }
    }
}
