/*
 * Shows the media entries saved in SettingsStore as three two-column grids (images, videos, music)
 * inside one scroll view, with a now-playing bar tied to the shared MusicPlayer. setListener wires
 * up several controls: tabs that scroll to each section, item clicks that open the gallery or a
 * folder picker, a device menu that filters the grids, and LiveEventBus events that reload the
 * grids through lazyLoadData and initMedia. initMedia splits the stored list by type and device
 * id. Any section left empty gets a single placeholder item. Callbacks added to the player are
 * tracked in progressCallbacks and removed in onDestroyView, so those two methods must stay
 * paired.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.activity.MediaActivity
import com.gardetia.cloud.ui.dranelio.activity.MediaGalleryActivity
import com.gardetia.cloud.ui.dranelio.activity.MusicDetailActivity
import com.gardetia.cloud.ui.dranelio.adapter.MediaAdapter
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.gardetia.cloud.utils.DeviceMenuUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initTitleOnly
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.gardetia.cloud.databinding.FragmentMediaBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import account.SettingsStore
import player.MusicPlayer
import player.PlaybackProgressCallback
import playback.PlaybackProgressObserver
import util.Logger
import util.ToastUtils2
import androidx.recyclerview.widget.GridLayoutManager

class MediaFragment : XFragment<FragmentMediaBinding>() {
    /**
     * One adapter per grid section, created on first use with empty lists and filled by initMedia
     * or by the placeholder helpers.
     */
    private val imageAdapter by lazy { MediaAdapter(arrayListOf()) }
    private val videoAdapter by lazy { MediaAdapter(arrayListOf()) }
    private val musicAdapter by lazy { MediaAdapter(arrayListOf()) }
    /**
     * Device filter passed to initMedia, where an empty value means every device; it is kept so
     * lazyLoadData and the event-driven reloads reuse the last choice.
     */
    var mediaDeviceId = ""
    /** The progress callbacks this view added to the shared player; they go with the view. */
    private val progressCallbacks = ArrayList<PlaybackProgressCallback>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_media
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        // Tab positions 0, 1 and 2 map to the image, video and music sections; any other position
        // scrolls to the top.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> binding.scrollView.smoothScrollTo(0, 0)
                        // A section's scroll target is its own top plus layoutContent.top; for
                        // example, layoutContent at 200 and layoutVideo at 900 scroll to y 1100.
                        1 -> binding.scrollView.smoothScrollTo(
                            0,
                            binding.layoutContent.top + binding.layoutVideo.top
                        )
                        2 -> binding.scrollView.smoothScrollTo(
                            0,
                            binding.layoutContent.top + binding.layoutMusic.top
                        )
                        else -> {
                            binding.scrollView.smoothScrollTo(0, 0)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // 如果选项卡已经处于选中状态时，用户再次点击该选项卡时被调用
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // An empty path marks the placeholder cell from the *Empty helpers, so tapping it opens
        // the folder picker for this section's type instead of the gallery; the video and music
        // handlers below follow the same rule.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = imageAdapter.data.get(position) as MediaBean
            if (TextUtils.isEmpty(item.path)) {
                selectFolder(Type.IMAGE)
                return@setOnItemClickListener
            }
            MediaGalleryActivity.start(activity, item)
        }
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = videoAdapter.data.get(position) as MediaBean
            if (TextUtils.isEmpty(item.path)) {
                selectFolder(Type.VIDEO)
                return@setOnItemClickListener
            }
            MediaGalleryActivity.start(activity, item)
        }
        musicAdapter.setOnItemClickListener { adapter, view, position ->
            val item = musicAdapter.data.get(position) as MediaBean
            if (TextUtils.isEmpty(item.path)) {
                selectFolder(Type.MUSIC)
                return@setOnItemClickListener
            }
            MediaGalleryActivity.start(activity, item)
        }
        binding.tvSelectDevice.setDebouncedClickListener {
            DeviceMenuUtils.showDeviceMenu(activity, it) { device ->
                binding.tvSelectDevice.text = device.name
                // An empty deviceId replaces the device name with a fixed label; the id is stored
                // before reloading so later reloads keep the same filter.
                if (TextUtils.isEmpty(device.deviceId)) {
                    binding.tvSelectDevice.text = "全部设备"
                }
                mediaDeviceId = device.deviceId
                initMedia(mediaDeviceId)
            }

        }
        // The add buttons open the same picker as a placeholder tap; the *Empty helpers hide them
        // while their section has no entries.
        binding.tvAddImage.setDebouncedClickListener {
            selectFolder(Type.IMAGE)
        }
        binding.tvAddVideo.setDebouncedClickListener {
            selectFolder(Type.VIDEO)
        }
        binding.tvAddMusic.setDebouncedClickListener {
            selectFolder(Type.MUSIC)
        }
        binding.viewVideo.setDebouncedClickListener {
            MediaActivity.start(activity, Type.VIDEO)
        }
        binding.viewMusic.setDebouncedClickListener {
            MediaActivity.start(activity, Type.MUSIC)
        }

        // Only the btn_more child reacts, opening a menu that can delete the entry from the stored
        // media list.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                val item = imageAdapter.data.get(position) as MediaBean
                showMenu(view, R.menu.menu_media, item)
            }
        }
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                val item = videoAdapter.data.get(position) as MediaBean
                showMenu(view, R.menu.menu_media, item)
            }
        }
        musicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                val item = musicAdapter.data.get(position) as MediaBean
                showMenu(view, R.menu.menu_media, item)
            }
        }
        // Both events reload through lazyLoadData, which reuses mediaDeviceId, and a false payload
        // is ignored; showMenu posts this event after a delete, which is how the grids refresh.
        LiveEventBus.get("update_photo_media_gallery", Boolean::class.java).observe(this) {
            Logger.log("更新媒体库")
            if (it) {
                lazyLoadData()
            }
        }
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            if (it) {
                Logger.log("登录成功")
                lazyLoadData()
            }
        }
        binding.currentTrackBar.setDebouncedClickListener {
            MusicDetailActivity.start(activity)
        }
        binding.currentTrackPlayNext.setDebouncedClickListener {
            MusicPlayer.instance().playNext()
        }
        // States other than the four listed leave the bar untouched; PLAYING also refreshes the
        // bar's visibility and title through updateSongInfo.
        MusicPlayer.instance().playStateLiveData()
            .observe(this@MediaFragment) { playbackState ->
                when (playbackState.state()) {
                    "PLAYING" -> {
                        updateSongInfo()
                        binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
                    }
                    "IDLE", "ERROR", "PAUSE" -> {
                        binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                        if (playbackState.state() == "ERROR") {
                            ToastUtils2.show("播放失败，请查看log了解原因：${playbackState.errorMessage()}")
                        }
                    }
                }
            }

        // Both progress callbacks are recorded in progressCallbacks so onDestroyView can detach
        // them from the shared player.
        PlaybackProgressObserver.observe(
            MusicPlayer.instance(),
            PlaybackProgressListener().also { progressCallbacks.add(it) }
        )
        // The icon is switched at once from the state read before the click, rather than waiting
        // for playStateLiveData to report the change.
        binding.currentTrackPlayPause.setDebouncedClickListener {
            if (MusicPlayer.instance().isPlaying) {
                MusicPlayer.instance().pause()
                binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            } else {
                MusicPlayer.instance().play()
                binding.currentTrackPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
            }
        }

        PlaybackProgressObserver.observe(
            MusicPlayer.instance(),
            object : PlaybackProgressCallback {

                @SuppressLint("SetTextI18n")
                override fun onPlaybackProgress(currPos: Long, duration: Long) {
                    // The max is reassigned only when the duration differs; for example, duration
                    // 180000 and position 45000 give max 180000 and progress 45000, putting the
                    // thumb at one quarter.
                    if (binding.seekBar.max.toLong() != duration) {
                        binding.seekBar.max = duration.toInt()
                    }
                    binding.seekBar.progress = currPos.toInt()
                }
            }.also { progressCallbacks.add(it) })
        // Seeking happens only when the user releases the bar, through ProgressSeekBarListener.
        binding.seekBar.setOnSeekBarChangeListener(ProgressSeekBarListener())

    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initTitleOnly(getString(R.string.menu_media))
        imageAdapter.setActionsVisible(true)
        // Nested scrolling is turned off so that the outer scrollView handles scrolling, which the
        // tab offsets rely on.
        binding.rvImage.isNestedScrollingEnabled = false
        binding.rvImage.bindRecyclerView(GridLayoutManager(activity, 2), imageAdapter)
        videoAdapter.setActionsVisible(true)
        binding.rvVideo.isNestedScrollingEnabled = false
        binding.rvVideo.bindRecyclerView(GridLayoutManager(activity, 2), videoAdapter)
        musicAdapter.setActionsVisible(true)
        binding.rvMusic.isNestedScrollingEnabled = false
        binding.rvMusic.bindRecyclerView(GridLayoutManager(activity, 2), musicAdapter)
    }

    override fun setViewModel() {
    }

    /**
     * Detaches every callback added in setListener and empties the list, so the player stops
     * calling code that reads this view's binding; a new view registers fresh callbacks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressCallbacks.forEach { MusicPlayer.instance().removeProgressCallback(it) }
        progressCallbacks.clear()
    }

    /**
     * Refreshes the now-playing bar, because playback may have changed while the fragment was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        updateSongInfo()
    }

    /**
     * Overrides XFragment's hook, and is also called directly by the event observers.
     */
    override fun lazyLoadData() {
        initMedia(mediaDeviceId)
    }

    /**
     * Rebuilds all three grids from SettingsStore; a null setting or an empty list puts every
     * section into its placeholder state.
     */
    fun initMedia(deviceId: String) {
        SettingsStore.getMediaSetting()?.let {
            if (it.medias.size == 0) {
                mediaEmpty()
                return
            }
            val imageList = mutableListOf<MediaBean>()
            val videoList = mutableListOf<MediaBean>()
            val musicList = mutableListOf<MediaBean>()
            // Reverses the returned list in place before the split, so the grids show entries in
            // the opposite of that list's current order.
            it.medias.reverse()
            it.medias.forEach {
                when (it.type) {
                    Type.VIDEO -> {
                        // An empty filter takes every item of the three types, and other types are
                        // dropped; with deviceId "A", items from devices "A", "B" and "A" keep the
                        // first and third.
                        if (TextUtils.isEmpty(deviceId)) {
                            videoList.add(it)
                            return@forEach
                        }
                        if (deviceId == it.deviceId) {
                            videoList.add(it)
                        }
                    }
                    Type.IMAGE -> {
                        if (TextUtils.isEmpty(deviceId)) {
                            imageList.add(it)
                            return@forEach
                        }
                        if (deviceId == it.deviceId) {
                            imageList.add(it)
                        }
                    }
                    Type.MUSIC -> {
                        if (TextUtils.isEmpty(deviceId)) {
                            musicList.add(it)
                            return@forEach
                        }
                        if (deviceId == it.deviceId) {
                            musicList.add(it)
                        }
                    }
                    else -> {
                    }
                }
            }
            // A section with at least one match shows its add button and its entries; an empty
            // section falls back to its placeholder.
            if (imageList.size == 0) {
                imageEmpty()
            } else {
                binding.tvAddImage.setVisible()
                imageAdapter.setNewData(imageList)
            }
            if (videoList.size == 0) {
                videoEmpty()
            } else {
                binding.tvAddVideo.setVisible()
                videoAdapter.setNewData(videoList)
            }
            if (musicList.size == 0) {
                musicEmpty()
            } else {
                binding.tvAddMusic.setVisible()
                musicAdapter.setNewData(musicList)
            }
        } ?: mediaEmpty()
    }

    /**
     * Puts all three sections into the placeholder state.
     */
    private fun mediaEmpty() {
        imageEmpty()
        videoEmpty()
        musicEmpty()
    }

    /**
     * An empty section still shows one default MediaBean as a tappable cell; the item click
     * handlers send any cell with an empty path to selectFolder. The add button stays hidden
     * meanwhile.
     */
    private fun musicEmpty() {
        binding.tvAddMusic.setGone()
        val musicList = mutableListOf(MediaBean())
        musicAdapter.setNewData(musicList)
    }


    private fun imageEmpty() {
        binding.tvAddImage.setGone()
        val imageList = mutableListOf(MediaBean())
        imageAdapter.setNewData(imageList)
    }

    private fun videoEmpty() {
        binding.tvAddVideo.setGone()
        val videoList = mutableListOf(MediaBean())
        videoAdapter.setNewData(videoList)
    }

    /**
     * The device popup receives a listener that does nothing on selection; SelectTypeCallback
     * hands the media type to the popup once XPopup has created it.
     */
    private fun selectFolder(type: Type) {
        val popup = DeviceSelectPopup(activity, NoOpDeviceSelectListener)
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(SelectTypeCallback(popup, type))
            .asCustom(popup)
            .show()
    }

    private fun updateSongInfo() {
        // Shows the pause icon while playing and the play icon otherwise; the bar appears only
        // during playback, and the title is left unchanged when there is no current song.
        binding.currentTrackPlayPause.setImageResource(if (MusicPlayer.instance().isPlaying) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24)
        if (MusicPlayer.instance().isPlaying) {
            binding.currentTrackBar.setVisible()
            MusicPlayer.instance().currentSong()?.let {
                binding.currentTrackTitle.text = it.songName
            }
        } else {
            binding.currentTrackBar.setGone()
        }
    }

    private fun showMenu(v: View, @MenuRes menuRes: Int, mediaBean: MediaBean) {
        val popup = PopupMenu(activity, v, Gravity.CENTER.toInt())
        popup.menuInflater.inflate(menuRes, popup.menu)

        // Only the delete entry acts: it removes the first stored entry equal to mediaBean, saves
        // the list, and posts the update event that makes this fragment reload. Returning false
        // reports the click as not consumed.
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_media_delete) {
                SettingsStore.getMediaSetting()?.let {
                    // Nothing is saved or posted when the stored list is already empty.
                    if (it.medias.size == 0) {
                        return@let
                    }
                    it.medias.remove(mediaBean)
                    SettingsStore.saveMediaSetting(it)
                    LiveEventBus.get<Boolean>("update_photo_media_gallery").post(true)
                }
            }
            false
        }
        popup.setOnDismissListener {
        }
        popup.show()
    }


    private fun startEndActivity(view: View, item: MediaBean) {
        val intent = Intent(activity, MediaGalleryActivity::class.java)
        val activityOptions =
            ActivityOptions.makeSceneTransitionAnimation(activity, view, "shared_element_container")
        val bundle = Bundle()
        bundle.putSerializable("media", item)
        intent.putExtras(bundle)
        activity.startActivity(intent, activityOptions.toBundle())
    }
}
