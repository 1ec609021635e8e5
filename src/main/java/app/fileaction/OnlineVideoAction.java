/*
 * Handles video clicks. For the "linkeasevideo" type it downloads the clipboard's current path
 * into a cache file, then opens the MPV player on that file with a title and subtitle list from
 * the clipboard. Other types get a toast and the unsupported-file screen. The cache name is the
 * MD5 of the path plus its extension, so a path always maps to the same file, which is overwritten
 * on each download. The callback runs later and reads FileClipboard again at that point for the
 * title and subtitles, while the download path is captured at click time.
 */
package app.fileaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.gardetia.cloud.ui.activity.FileNotSupportActivity;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import is.xyz.mpv.MPVActivity;
import is.xyz.mpv.MPVLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import account.FileClipboard;
import account.SessionManager;

import handler.ClickEvent;

import download.DownloadClient;
import com.blankj.utilcode.util.EncryptUtils;

import cache.CacheConfig;

import util.Logger;
import util.PathUtils;
import util.ToastUtils2;

import router.ActivityRouter;

/**
 * 视频播放
 */
public class OnlineVideoAction extends FileAction {
    private Context context;

    public OnlineVideoAction(Context context) {
        this.context = context;
    }

    private File getCacheDir(String path) {
        return new File(CacheConfig.cacheDir);
    }

    private File getCacheFile(String path) {
        // The directory and name are concatenated with no separator, so CacheConfig.cacheDir must
        // end with a separator for the file to land inside it.
        File file = new File(CacheConfig.cacheDir + buildCacheFileName(path));
        Logger.log("缓存文件 = " + file.toString());
        return file;
    }

    private String buildCacheFileName(String path) {
        // For example, "/movies/a.mkv" becomes a 32-character hex MD5 followed by ".mkv". A path
        // with no dot yields a name ending in a bare dot.
        return EncryptUtils.encryptMD5ToString(path) + "." + getFileExtension(path);
    }

    private String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger.log("paramString---->null");
            return "";
        }
        Logger.log("paramString:" + path);
        // Finds the last '.' character, which has char code 46.
        int i = path.lastIndexOf(46);
        if (i <= -1) {
            Logger.log("i <= -1");
            return "";
        }
        // The last dot anywhere in the path counts, so "/dir.v2/movie" yields "v2/movie".
        String extension = path.substring(i + 1, path.length());
        Logger.log("paramString.substring(i + 1)------>" + extension);
        return extension;
    }

    @Override
    public void handle(ClickEvent file) {
        String fileType = PathUtils.getFileType(file.getName());
        if ("linkeasevideo".equals(fileType)) {
            // Captured once here; both the failure and success branches derive the cache file name
            // from this value.
            String path = FileClipboard.getInstance().getCurrentPath();
            DownloadClient.downloadFile(path, new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.log("文件下载失败");
                    // Deletes any cache file already present for this path, so a failed request
                    // leaves no file for it.
                    File cacheFile = getCacheFile(path);
                    if (cacheFile.exists()) {
                        Logger.log("删除下载失败文件");
                        cacheFile.delete();
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A cancelled call writes nothing and opens no player.
                    if (call.isCanceled()) {
                        return;
                    }
                    Logger.log("下载文件-->onResponse");
                    byte[] buffer = new byte[2048];
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    try {
                        ResponseBody body = response.body();
                        inputStream = body.byteStream();
                        // OkHttp reports -1 when the length is unknown, which makes the logged
                        // percentage negative.
                        long contentLength = body.contentLength();
                        File cacheDir = getCacheDir(path);
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs();
                            Logger.log("创建缓存目录： " + cacheDir.toString());
                        }
                        File cacheFile = getCacheFile(path);
                        Logger.log("创建缓存文件： " + cacheFile.toString());
                        // FileOutputStream truncates an existing file, so a stale copy is fully
                        // replaced rather than appended to.
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile();
                        }
                        outputStream = new FileOutputStream(cacheFile);
                        long written = 0L;
                        // Copies the body in 2048-byte chunks until read returns -1 at end of
                        // stream.
                        for (; ; ) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            written += read;
                            Logger.log("写入缓存文件" + cacheFile.getName() + "进度: " + (int) (written * 1.0F / contentLength * 100.0F));
                        }
                        outputStream.flush();
                        Logger.log("文件下载成功,准备展示文件。");
                        // Stores the session id in MPV's static options before the player starts,
                        // the same step the other player actions take.
                        MPVLib.options.MPV_SESSION_ID = SessionManager.getInstance().getSessionId();
                        Logger.log(FileClipboard.getInstance().getCurrentPath());
                        // The player receives a playable form of the local cache file, not the
                        // remote path.
                        String livePath = PathUtils.toPlayablePath(cacheFile);
                        Logger.log("livePath:" + livePath);
                        ActivityRouter.from((Activity) context).to(MPVActivity.class).putExtra("filepath", livePath)
                                .putExtra("title", PathUtils.getFileName(FileClipboard.getInstance().getCurrentPath()))
                                .putExtraList("subList", FileClipboard.getInstance().getSubtitles())
                                .start();
                    } catch (Exception ex) {
                        // Any failure, including a null body, is only logged here. The partial
                        // cache file stays on disk and no player opens.
                        Logger.log("文件下载异常 = " + ex.toString());
                    } finally {
                        // Each stream is closed in its own try, so a failing close on the input
                        // still lets the output close.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            });
        } else {
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.file_not_support_online));
            FileNotSupportActivity.launchFileNotSupport(context, file.getName(), file.getSize(), file.getRootPath(), file.getDeviceId());
        }
    }
}
