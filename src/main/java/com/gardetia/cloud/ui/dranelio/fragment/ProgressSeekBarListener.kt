/*
 * Seek-bar listener that ignores drag updates and moves the shared player to the bar's final
 * progress only when the touch ends.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.widget.SeekBar
import player.MusicPlayer

class ProgressSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        MusicPlayer.instance().seekTo(seekBar.progress, true)
    }
}
