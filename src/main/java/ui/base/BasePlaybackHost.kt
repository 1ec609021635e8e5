/*
 * Gives PlaybackHost implementers defaults: not live, with no timeline and no playback state.
 */
package ui.base

import media.MediaItemInfo
import state.PlaybackState

abstract class BasePlaybackHost : PlaybackHost {
    override fun isLive(): Boolean = false

    override fun getTimeline(): MediaItemInfo? = null

    override fun getPlaybackState(): PlaybackState? = null
}
