/*
 * Shows the song held by the shared MusicPlayer singleton and lets the user control it.
 * setListener passes a progress callback to observeProgress and keeps it in progressCallback so
 * onDestroy can remove it from the player again. It also watches the playback state with this
 * activity as owner, switching the play/pause icon and refreshing the song labels on PLAYING, or
 * on SWITCH when it carries an extra. The mode button reads a code of 100, 200 or 300 plus a
 * shuffle flag, and each click steps to the next of five combinations. The static start opens this
 * screen through ActivityRouter.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.SeekBar
import com.gardetia.cloud.databinding.ActivityMusicDetailBinding
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import format.TimeFormatter
import playback.observeProgress
import player.MusicPlayer
import player.PlaybackProgressCallback
import router.ActivityRouter
import state.PlaybackState
import util.ToastUtils2

/**
 * 音频播放详情页面
 */
class MusicDetailActivity : XActivity<ActivityMusicDetailBinding>() {

    /** The progress callback this screen added to the shared player; it goes when the screen does. */
    private var progressCallback: PlaybackProgressCallback? = null

    private fun showSongInfo(){
        // With no current song it returns at once, leaving the labels as they were.
        val info= MusicPlayer.getInstance().currentSong() ?: return
        binding.activityTrackTitle.text=info.songName
        binding.activityTrackArtist.text=info.artist
        // This total time comes from the song's own duration; the first progress callback
        // overwrites it with the player's reported duration, formatted by TimeFormatter.
        binding.activityTrackTotalTime.text=CommonUtils.DateFormatter.formatMinuteSecond(info.duration)
        binding.activityTrackNextLabel.setText("下一首：")
    }

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener{
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_detail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the singleton player from updating this destroyed screen's
        // views; if setListener never ran, the field is null and nothing is removed.
        progressCallback?.let { MusicPlayer.getInstance().removeProgressCallback(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        MusicPlayer.getInstance().observeProgress(object : PlaybackProgressCallback {
            @SuppressLint("SetTextI18n")
            override fun onProgress(currPos: Long, duration: Long) {
                // The max is only reset when the duration changes; for example, a max of 0 and a
                // duration of 215000 sets it once, and later ticks only move the progress, in the
                // same units as currPos.
                if(binding.activityTrackSeekBar.max.toLong()!=duration)
                    binding.activityTrackSeekBar.max=duration.toInt()
                binding.activityTrackSeekBar.progress=currPos.toInt()
                binding.activityTrackCurrentTime.text= TimeFormatter.formatTime(currPos)
                binding.activityTrackTotalTime.text=TimeFormatter.formatTime(duration)
            }
        }.also { progressCallback = it })
        // The observer is bound to this activity, and the state string picks the branch; any other
        // string changes nothing.
        MusicPlayer.getInstance().playbackState().observe(this) { value: PlaybackState ->
            when(value.state()){
                "PLAYING"->{
                    binding.activityTrackPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
                    //刷新歌曲信息
                    showSongInfo()
                }
                "PAUSE","IDLE"->{
                    binding.activityTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "ERROR"->{
                    binding.activityTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                    ToastUtils2.show("播放失败："+value.message())
                }
                "SWITCH"->{
                    // A SWITCH without an extra leaves the labels alone; the next PLAYING state
                    // refreshes them anyway.
                    if(value.extra()!=null){
                        showSongInfo()
                    }
                }
            }
        }
        //进度条拖动监听
        (binding.activityTrackSeekBar as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The player seeks only when the finger lifts, so dragging does not issue a seek for
            // every step; the progress is in the same units as the values fed in by onProgress.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                MusicPlayer.getInstance().seekTo(seekBar.progress, true)
            }
        })
        //显示当前播放模式：100 顺序，200 单曲，300 随机
        val playMode = MusicPlayer.getInstance().playMode()
        // Mode 100 shows the loop icon when shuffle is set and the sequential icon otherwise; an
        // unknown code leaves the default image.
        when(playMode.mode()){
            100->{
                if (playMode.shuffle()) {
                    binding.activityTrackToggleShuffle.setImageResource(R.drawable.bt_playpage_loop_press)
                } else {
                    binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_shunxu)
                }
            }
            200->{
                binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_danqu)
            }
            300->{
                binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_shunji)
            }
        }
        //切换播放模式
        binding.activityTrackToggleShuffle.setDebouncedClickListener{
            // The mode is read fresh on every click, not taken from the value captured above, so
            // changes made elsewhere are respected.
            val playMode = MusicPlayer.getInstance().playMode()
            // Clicks cycle (100,false) to (100,true) list loop, to (200,false) single, to
            // (200,true) single loop, to (300,false) random, and back to (100,false).
            when (playMode.mode()) {
                100 -> {
                    if (playMode.shuffle()) {
                        //切换到单曲播放
                        MusicPlayer.getInstance().setPlayMode(200, false)
                        binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_danqu)
                        ToastUtils2.show("单曲播放（不循环）")
                    } else {
                        //切换到列表循环
                        MusicPlayer.getInstance().setPlayMode(100, true)
                        binding.activityTrackToggleShuffle.setImageResource(R.drawable.bt_playpage_loop_press)
                        ToastUtils2.show("列表循环")
                    }
                }
                200 -> {
                    if (playMode.shuffle()) {
                        //切换到随机播放
                        MusicPlayer.getInstance().setPlayMode(300, false)
                        binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_shunji)
                        ToastUtils2.show("随机播放")
                    } else {
                        //切换到单曲循环
                        MusicPlayer.getInstance().setPlayMode(200, true)
                        binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_danqu)
                        ToastUtils2.show("单曲循环")
                    }
                }
                300 -> {
                    MusicPlayer.getInstance().setPlayMode(100, false)
                    binding.activityTrackToggleShuffle.setImageResource(R.drawable.ic_shunxu)
                    ToastUtils2.show("顺序播放")
                }
            }
        }
        binding.activityTrackNext.setDebouncedClickListener{MusicPlayer.getInstance().playNext()}
        binding.activityTrackPrevious.setDebouncedClickListener{MusicPlayer.getInstance().playPrevious()}
        binding.activityTrackPlayPause.setDebouncedClickListener{
            // Only playback is toggled here; the play/pause icon follows from the state observer
            // when the player reports PLAYING or PAUSE.
            if(MusicPlayer.getInstance().isPlaying)
                MusicPlayer.getInstance().pause()
            else
                MusicPlayer.getInstance().play()
        }
        binding.activityTrackPlaybackSetting.setDebouncedClickListener{
        }
    }

    override fun uiSetting() {
        // Filling the labels here means they are not blank while waiting for the first PLAYING
        // state.
        showSongInfo()
    }

    companion object{
        /**
         * 启动播放器页面
         */
        fun start(activity:Activity){
            // The caller's activity is the starting context, and no extras are passed: the screen
            // reads everything from the player singleton.
            ActivityRouter
                .with(activity)
                .to(MusicDetailActivity::class.java)
                .go()
        }
    }
}
