/*
 * Progress callback that MediaFragment registers with the shared MusicPlayer; on each progress
 * tick it fetches the current song and compares that song's tag with the app name.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.dranelio.easyexplorer.common.base.BaseApp
import me.jessyan.autosize.R
import player.MusicPlayer
import player.PlaybackProgressCallback

class PlaybackProgressListener : PlaybackProgressCallback {
    override fun onPlaybackProgress(currPos: Long, duration: Long) {
        val info = MusicPlayer.instance().currentSong()
        // The tag comparison result is not used
        info?.tag == BaseApp.getAppContext().getString(R.string.app_name)
    }
}
