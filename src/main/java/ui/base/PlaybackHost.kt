/*
 * Three queries a host answers about its media; the current item and the state are nullable, so
 * callers must check.
 */
package ui.base

import media.MediaItemInfo
import state.PlaybackState

/**
 * What a playback host tells about the media it plays: whether it is live, its current item and its
 * playback state.
 */
interface PlaybackHost {
    fun isLive(): Boolean

    fun getTimeline(): MediaItemInfo?

    fun getPlaybackState(): PlaybackState?
}
