/*
 * Offers three ways to register a progress callback: an extension, a top-level function and a
 * static object call for Java. All of them end in MusicPlayer.addProgressCallback, which ignores a
 * callback that is already registered.
 */
package playback

import player.MusicPlayer
import player.PlaybackProgressCallback

/**
 * 播放进度监听：注册后每秒回调一次当前位置和总时长
 */
fun MusicPlayer.observeProgress(callback: PlaybackProgressCallback) = addProgressCallback(callback)

fun addPlayProgressListener(player: MusicPlayer, callback: PlaybackProgressCallback) = player.addProgressCallback(callback)

object PlaybackProgressObserver {
    @JvmStatic
    fun observe(player: MusicPlayer, callback: PlaybackProgressCallback) = player.addProgressCallback(callback)
}
