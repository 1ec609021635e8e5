/*
 * Starts video playback for a tapped entry. It builds the video address from photoType, posts true
 * on the "video_playing" event bus channel, and opens the mpv player activity. The activity
 * receives the path, a title taken from its file name, and the FileClipboard's subList.
 */
package com.gardetia.cloud.photofs

import android.app.Activity
import android.content.Context
import app.fileaction.FileAction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import handler.ClickEvent
import `is`.xyz.mpv.MPVActivity
import `is`.xyz.mpv.MPVLib
import config.ServerConfig
import account.FileClipboard
import account.SessionManager
import account.SettingsStore
import util.Logger
import util.PathUtils
import router.ActivityRouter

class PlayVideoAction(
    private val context: Context,
    private val photoType: String,
    private val mySection: MySection
) : FileAction() {
    override fun execute(bean: ClickEvent?) {
        val t = mySection.t as RemoteMedia
        val baseUrl = "http://" + ServerConfig.host + ServerConfig.port
        val mediaPath = SettingsStore.getMediaPath()
        val remoteBackupDir = PhotoBackupHelper.getRemoteBackupDir()
        // "local" yields only "/" + key rather than an HTTP URL. The other types match
        // PhotoBackupHelper's formulas, and an unknown type gives an empty path.
        val videoPath = when (photoType) {
            "media" -> baseUrl + "/fileserve" + mediaPath + t.key()
            "local" -> "/" + t.key()
            "remote" -> baseUrl + "/fileserve" + remoteBackupDir + t.key()
            else -> ""
        }
        LiveEventBus.get<Boolean>("video_playing").post(true)
        Logger.d("videoPath: " + videoPath)
        // The session id is set before the activity starts, so it is already in place when the
        // player opens.
        MPVLib.options.MPV_SESSION_ID = SessionManager.getInstance().getSessionId()
        ActivityRouter.from(context as Activity)
            .target(MPVActivity::class.java)
            .putString("filepath", videoPath)
            .putString("title", PathUtils.getFileName(videoPath))
            .putList("subList", FileClipboard.getInstance().getSubList())
            .start()
    }
}
