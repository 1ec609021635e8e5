/*
 * Converts synced file entries into player song entries and supplies the notification settings for
 * playback. Each song gets its list position as its id, the file key as its name, and a streaming
 * URL. It also gets a header carrying the current session token. createSongSource routes
 * notification taps to NotificationReceiver, which reads the "targetClass" bundle entry.
 */
package com.gardetia.cloud.photofs.utils

import android.os.Bundle
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lzx.starrysky.SongInfo
import zallelia.SyncFileInfo
import me.jessyan.autosize.R
import config.ServerConfig
import account.SessionManager
import account.SettingsStore
import util.Logger
import wd.SongSource

/**
 * Maps [SyncFileInfo] objects to [SongInfo] objects.
 *
 * Song URLs have the form:
 *   http://{host}{port}/fileserve{mediaPath}{key}
 */
object SyncSongMapper {
    fun toSongInfos(files: List<SyncFileInfo>): List<SongInfo> {
        return files.mapIndexed { index, file ->
            SongInfo().apply {
                // Ids are list positions, so the same file gets a different id when the input
                // order changes.
                songId = index.toString()
                songName = file.key()
                artist = BaseApp.getAppContext().getString(R.string.app_name)
                // The file size fills the duration field as it stands, with no conversion.
                duration = file.fileSize()
                songCover = ""
                songUrl = buildUrl(file.key())
                this.tag = BaseApp.getAppContext().getString(R.string.app_name)

                var headers = HashMap<String, String>()
                // The token is read once per song at mapping time, so a later session change does
                // not reach songs already built.
                headers["sessionId"] = SessionManager.getInstance().token
                this.headData = headers

                Logger.log(buildUrl(file.key()))
            }
        }
    }


    fun createSongSource(): SongSource {
        return SongSource.create {
            setClassNameProvider {
                // The class name given here is NotificationReceiver, and the "targetClass" value
                // below is the activity that receiver starts.
                NotificationReceiver::class.java.name
            }
            setBundleProvider {
                val bundle = Bundle()
                bundle.putString("title", "我是点击通知栏转跳带的参数")
                bundle.putString("targetClass", "com.gardetia.cloud.ui.dranelio.activity.MusicDetailActivity")
                bundle
            }
            setPendingIntentModeProvider {
                1
            }
        }
    }

    private fun buildUrl(key: String): String {
        val baseUrl = "http://" + ServerConfig.host + ServerConfig.port
        val path = getFileServePath() + SettingsStore.getMediaPath() + key
        return baseUrl + path
    }

    private fun getFileServePath(): String {
        return "/fileserve"
    }
}
