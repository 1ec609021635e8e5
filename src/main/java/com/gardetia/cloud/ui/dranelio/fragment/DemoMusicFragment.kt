/*
 * Lists the songs under a media path taken from the host activity's intent and drives a mini
 * player bar for the shared MusicPlayer. On load or pull-to-refresh, the path is mirrored through
 * ZalleLiaManager and read in reverse against a snapshot. The entries become song infos that feed
 * both the adapter and the player's playlist. Tapping a row launches MPVActivity with the song
 * URL, while a LiveData observer and two progress callbacks keep the play/pause icon, track name
 * and seek bar in step. The callbacks are recorded in progressCallbacks so onDestroyView can
 * detach them from the player singleton.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.FragmentDemoMusicBinding
import com.gardetia.cloud.photofs.utils.SyncSongMapper
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.ui.dranelio.activity.MusicDetailActivity
import com.gardetia.cloud.ui.dranelio.adapter.MusicAdapter
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import zallelia.SdkSyncFsIterator
import zallelia.SyncFileInfo
import `is`.xyz.mpv.MPVActivity
import `is`.xyz.mpv.MPVLib
import account.SessionManager
import player.MusicPlayer
import player.PlaybackProgressCallback
import playback.addPlayProgressListener
import util.Logger
import util.ToastUtils2
import router.ActivityRouter

class DemoMusicFragment : XFragment<FragmentDemoMusicBinding>() {

    private val musicAdapter by lazy {
        MusicAdapter(arrayListOf())
    }

    private val fileViewModel by viewModels<FileViewModel>()

    /**
     * Media path read from the intent; overwritten on every load.
     */
    private var path = ""
    /** The progress callbacks this view added to the shared player; they go with the view. */
    private val progressCallbacks = ArrayList<PlaybackProgressCallback>()
    override fun getLayoutId(): Int =
        R.layout.fragment_demo_music

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        getMusics()
    }

    /**
     * The progress callbacks touch binding, so they are removed from the singleton player once the
     * view goes; clearing the list stops a later view from removing them a second time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressCallbacks.forEach { MusicPlayer.getInstance().removeProgressCallback(it) }
        progressCallbacks.clear()
    }

    /**
     * Playback may have changed while the fragment was not resumed, so the icon and track bar are
     * read again from the player.
     */
    override fun onResume() {
        super.onResume()
        updateSongInfo()
    }

    private fun getMusics() {

        // With no extras nothing is loaded and the list is left as it was.
        val bundle = activity.intent.extras;
        if (bundle != null) {
            val media = bundle.getSerializable("media") as MediaBean

            path = media.path
            Logger.debug("path: $path")

            val useUUID = SessionManager.getInstance().user.useUUID;
            try {

                    // A mirror of the path is made for the user's UUID; only when createNew()
                    // reports a fresh mirror is it synced first, with an empty callback.
                    val mirrorPath =  ZalleLiaManager.instance.zalleLia.createMirrorPath(
                                    useUUID, path, 8L)
                    if (mirrorPath.createNew()) {
                        ZalleLiaManager.instance.zalleLia.syncMirrorPath(mirrorPath.mirrorPath, 0,  true
                        ) { }
                    }

                    // The mirror's time view is read in reverse against the current snapshot, and
                    // the finally block closes the snapshot even if reading throws.
                    val timeFs =  mirrorPath.mirrorPath.timeFs()

                    val snapshot =  ZalleLiaManager.instance.zalleLia.snapshot
                    try {
                        val photoFs =  timeFs.reverseIterator(snapshot, "")
                        setPhotoFs(photoFs)
                    } finally {
                        snapshot.close()
                    }

            } catch (e: Throwable) {
                   // Any failure in mirroring, syncing or reading ends here: the exception message
                   // is shown with a hint to check the device is online, and the loading flag and
                   // refresh state are reset just as on success.
                   ToastUtils2.showToast("${e.message}：请检查设备是否在线")
                   LiveEventBus.get<Boolean>("loading_photo").post(false)
                   binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Drains the iterator into a list, closing it in a finally block, and logs the elapsed
     * milliseconds. It then clears the loading flag, ends the refresh and maps the entries to song
     * infos. That same list replaces both the adapter data and the player's playlist, so row
     * positions match playlist order. The raw entries are returned.
     */
    @Throws(Exception::class)
    private fun setPhotoFs(photoFs: SdkSyncFsIterator): List<SyncFileInfo> {
        val photoFsArray: MutableList<SyncFileInfo> = ArrayList<SyncFileInfo>()
        val startTime = System.currentTimeMillis()
        try {
            while (photoFs.next()) {
                val file = photoFs.entry()
                // TextUtils.isEmpty is true for null as well as "", so entries without a usable
                // key are dropped.
                if(TextUtils.isEmpty(file.key())){
                    continue
                }
                Logger.debug("sdk：" + file.key())
                photoFsArray.add(file)
            }
        } finally {
            photoFs.close()
        }
        Logger.debug("加载时长：" + (System.currentTimeMillis() - startTime))
        LiveEventBus.get<Boolean>("loading_photo").post(false)
        binding.refreshLayout.finishRefresh()
        val list = SyncSongMapper.toSongInfos(photoFsArray)
        musicAdapter.setNewData(list)
        MusicPlayer.getInstance().updatePlayList(list)

        return photoFsArray
    }

    override fun setListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            lazyLoadData()
        }

        binding.currentTrackBar.setDebouncedClickListener {
            MusicDetailActivity.start(activity)
        }

        /**
         * RecyclerView的item点击事件监听
         */
        musicAdapter.setOnItemClickListener { adapter, view, position ->
            val songInfo = musicAdapter.data[position]

            // The session id is put on MPVLib's shared options before the launch, so it is already
            // set when MPVActivity starts.
            MPVLib.options.MPV_SESSION_ID= SessionManager.getInstance().sessionId

            Logger.debug(songInfo.songUrl)

            ActivityRouter.from(activity)
                .target(MPVActivity::class.java)
                .putString("filepath", songInfo.songUrl)
                .start();

        }


        binding.currentTrackPlayNext.setDebouncedClickListener {
            MusicPlayer.getInstance().skipToNext()
        }

        // Each state string maps to an icon; only PLAYING also refreshes the track name and bar,
        // and ERROR adds a toast with the player's error message. Any other state leaves the bar
        // unchanged.
        MusicPlayer.getInstance().playbackState().observe(this, Observer {
            when (it.state()) {
                "IDLE" -> {
                    binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "PLAYING" -> {
                    updateSongInfo()
                    binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
                }
                "PAUSE" -> {
                    binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "ERROR" -> {
                    binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                    if (it.state() == "ERROR") {
                        ToastUtils2.showToast("播放失败，请查看log了解原因：" + it.errorMessage())
                    }
                }
            }
        })
        addPlayProgressListener(MusicPlayer.getInstance(), object : PlaybackProgressCallback {
            override fun onProgress(currPos: Long, duration: Long) {
                val songInfo = MusicPlayer.getInstance().nowPlayingSongInfo
                if (songInfo?.tag == BaseApp.getAppContext().getString(me.jessyan.autosize.R.string.app_name)) {
                }
            }
        }.also { progressCallbacks.add(it) })
        // Decides from the player's current isPlaying() and swaps the icon at once instead of
        // waiting for the state observer.
        binding.currentTrackPlayPause.setDebouncedClickListener {
            if (MusicPlayer.getInstance().isPlaying()) {
                MusicPlayer.getInstance().pause()
                binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            } else {
                MusicPlayer.getInstance().resume()
                binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
            }
        }

        // The max is reset only when the reported duration changes; both values go through
        // toInt(), which keeps only the low 32 bits.
        addPlayProgressListener(MusicPlayer.getInstance(), object : PlaybackProgressCallback {
            @SuppressLint("SetTextI18n")
            override fun onProgress(currPos: Long, duration: Long) {
                if (binding.seekBar.max.toLong() != duration) {
                    binding.seekBar.max = duration.toInt()
                }
                binding.seekBar.progress = currPos.toInt()
            }
        }.also { progressCallbacks.add(it) })

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // A seek is sent only when the drag ends, not on every progress tick, using the same
            // units the progress callback reports.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                MusicPlayer.getInstance().seekTo(seekBar.progress, true)
            }
        })
    }

    /**
     * The icon follows isPlaying(); the bar is only ever made visible here, never hidden, and the
     * name is set only when the player has a now-playing song.
     */
    private fun updateSongInfo() {
        binding.currentTrackPlayPause.setImageResource(if (MusicPlayer.getInstance().isPlaying()) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24)
        if (MusicPlayer.getInstance().isPlaying()) {
            binding.currentTrackBar.setVisible()
            val songInfo = MusicPlayer.getInstance().nowPlayingSongInfo
            songInfo?.let {
                binding.currentTrackName.text = it.songName
            }
        }
    }

    override fun setViewModel() {

    }

    override fun uiSetting() {
        // Vertical list backed by the lazily created adapter, which starts empty until setPhotoFs
        // fills it.
        bindRecyclerView(binding.rvLayout, LinearLayoutManager(activity), musicAdapter)

    }
}
