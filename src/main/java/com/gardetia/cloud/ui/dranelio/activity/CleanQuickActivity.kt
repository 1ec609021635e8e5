/*
 * Shows recent photos as a swipeable card stack, where a right swipe (or the like button) queues
 * the card for deletion, a left swipe skips it and a rewind takes the returned card back out of
 * the queue. The queue goes to GalleryActivity through PhotoStateHolder, and a
 * "refresh_gallery_update" event then reloads it from the holder and drops the highlighted
 * sections from the stack. The top card position is saved to SettingsStore in onPause and restored
 * when the activity is started with cleanContinue set. A background MediaReadTask scans albums,
 * and its callback builds the folder popup that can replace the stack with one folder's files.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import account.SettingsStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.ActivityCleanQuickBinding
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.ui.dranelio.adapter.CardStackAdapter
import com.gardetia.cloud.ui.widget.popup.AlbumNoSelectPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.QuickCleanPopup
import com.gardetia.cloud.utils.ext.initBackAndTitleClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumFolder
import com.yanzhenjie.album.app.album.data.MediaReadTask
import com.yanzhenjie.album.app.album.data.MediaReader
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import router.ActivityRouter
import util.Logger
import util.PathUtils
import util.ToastUtils2

class CleanQuickActivity : XActivity<ActivityCleanQuickBinding>(), CardStackListener,
    MediaReadTask.Callback {

    /**
     * Counter shown in tvDeleteCount; it goes up in onCardSwiped, down in onCardRewound, and is
     * reset to the queue size in onCleanFinished.
     */
    private var deleteCount = 0

    private var cleanTask: MediaReadTask? = null

    /**
     * Passed as the last MediaReader argument in startCleanTask.
     */
    private var cleanContinue = false

    /**
     * Stays null until onScanCallback runs, so both album-popup clicks do nothing before the scan
     * finishes.
     */
    private var albumPopup: AlbumNoSelectPopup? = null

    private val cardStackLayoutManager: CardStackLayoutManager by lazy {
        // The activity is both context and listener, so every swipe and rewind callback lands in
        // this class.
        CardStackLayoutManager(this, this)
    }

    private val cardStackAdapter: CardStackAdapter by lazy {
        CardStackAdapter(mutableListOf())
    }

    /**
     * Cards in adapter order, so a layout-manager position indexes straight into this list.
     */
    private var displayList: MutableList<MySection> = mutableListOf()

    /**
     * Sections queued for deletion; findDeleteIndex keeps a file path from being queued twice.
     */
    private var deleteList: MutableList<MySection> = mutableListOf()

    private val pageSize = 2

    companion object {
        /**
         * The boolean extra is read back in loadCards to decide whether to restore the saved top
         * position.
         */
        fun start(activity: Activity, cleanContinue: Boolean) {
            ActivityRouter.from(activity)
                .withExtras(bundleOf().apply {
                    putBoolean("cleanContinue", cleanContinue)
                })
                .target(CleanQuickActivity::class.java)
                .start()
        }
    }

    /**
     * 删除本地文件
     */
    private fun deleteLocalFiles() {
        // Each queued section's t is cast to RemoteMedia, so any other type throws
        // ClassCastException before anything after it is deleted.
        for (imageData in deleteList) {
            PhotoMediaUtils.deleteImageFromMediaStore((imageData.t as RemoteMedia).key())
            Logger.log("：删除本地文件：" + (imageData.t as RemoteMedia).key())
        }
        ToastUtils2.showSuccess(getString(R.string.delete_successful))
        // 通知刷新相册界面
        LiveEventBus.get<Any>("refresh_gallery_update").post(true)
        // The refresh event is posted before finishing so observers see it.
        finish()
    }

    /**
     * Linear search on filePath that returns true with the first matching index, or false with 0.
     * For example, queued paths [a, b] and a query for b give (true, 1). The 0 has no meaning when
     * the flag is false.
     */
    private fun findDeleteIndex(imageData: MySection): Pair<Boolean, Int> {
        val key = imageData.t.filePath
        var index = 0
        for (remoteMedia in deleteList) {
            if (remoteMedia.t.filePath == key) {
                return Pair(true, index)
            }
            index++
        }
        return Pair(false, 0)
    }

    private fun loadCards() {
        displayList.clear()
        // Loads 100 files past the saved top, so a restored top of 37 queries 137 recent files and
        // the restored card exists with 100 after it.
        val maxSize = SettingsStore.getQuickCleanTopPos() + 100
        displayList.addAll(PhotoMediaUtils.queryRecentFiles(maxSize))
        cardStackAdapter.setNewData(displayList)

        val bundle = intent.extras
        // Without extras the stack simply starts at position 0.
        if (null == bundle) return
        val restore = bundle.getBoolean("cleanContinue", false)
        if (restore) {
            cardStackLayoutManager.topPosition = SettingsStore.getQuickCleanTopPos()
        }
    }

    private fun onCleanFinished() {
        // The queue becomes whatever list the holder now holds, and the counter is reset to its
        // size.
        deleteList = PhotoStateHolder.instance.groupSections
        deleteCount = deleteList.size
        binding.tvDeleteCount.text = deleteCount.toString()

        // 移除 highlight 列表中的项
        displayList.removeAll(PhotoStateHolder.instance.highlightSections)
        // Removed from both the local list and the adapter data before notifying, so the two stay
        // in step.
        cardStackAdapter.data.removeAll(PhotoStateHolder.instance.highlightSections)
        cardStackAdapter.notifyDataSetChanged()

        // The saved top is shifted back by the number of removed sections. For example, 20 saved
        // and 3 removed gives 17. It is applied only if it still falls inside the adapter data;
        // otherwise the current top is kept.
        val newPosition = SettingsStore.getQuickCleanTopPos() - PhotoStateHolder.instance.highlightSections.size
        if (0 <= newPosition && newPosition < cardStackAdapter.data.size) {
            cardStackLayoutManager.topPosition = newPosition
        }
    }

    private fun startCleanTask() {
        // The checked files come from the intent and may be null when the extra is absent.
        val albumList = intent.getParcelableArrayListExtra<AlbumFile>("KEY_INPUT_CHECKED_LIST")
        cleanTask = MediaReadTask(pageSize, albumList, MediaReader(
            this, null, null, null, cleanContinue), this)
        // Results arrive later in onScanCallback.
        cleanTask?.execute()
    }

    override fun getLayoutId() = R.layout.activity_clean_quick

    override fun setListener() {
        // A programmatic left swipe, which onCardSwiped ignores, so the card is only skipped.
        binding.skipButton.setDebouncedClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            cardStackLayoutManager.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }
        // Brings back the previous card from the bottom; onCardRewound then removes it from the
        // queue if it was queued.
        binding.rewindButton.setDebouncedClickListener {
            val setting = RewindAnimationSetting.Builder()
                .setDirection(Direction.Bottom)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(DecelerateInterpolator())
                .build()
            cardStackLayoutManager.setRewindAnimationSetting(setting)
            binding.cardStackView.rewind()
        }
        // A programmatic right swipe, which makes onCardSwiped queue the card.
        binding.likeButton.setDebouncedClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            cardStackLayoutManager.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }
        binding.deleteButton.setDebouncedClickListener {
            // Hands this list object to the holder so onCleanFinished can read it back after the
            // gallery screen posts its refresh event.
            PhotoStateHolder.instance.groupSections = deleteList
            GalleryActivity.startCleanup(this,
                getString(R.string.photos_to_be_deleted))
        }
        binding.photosButton.setDebouncedClickListener { v ->
            albumPopup?.let { popup ->
                com.lxj.xpopup.XPopup.Builder(this)
                    .atView(v)
                    .asCustom(popup)
                    .show()
            }
        }
        // Bound to this activity's lifecycle; onCleanResult acts only on a true payload.
        LiveEventBus.get("refresh_gallery_update", Boolean::class.java).observe(this) {
            onCleanResult(it)
        }
    }

    /**
     * 清理照片
     */
    private fun onCleanResult(refresh: Boolean) {
        Logger.log("清理照片")
        if (refresh) {
            onCleanFinished()
        }
    }

    override fun initViews() {
        binding.includeTitle.toolbar.initBackAndTitleClick(
            getString(R.string.fast_cleaning),
            {
                // Back press leaves at once with an empty queue; otherwise QuickCleanPopup asks
                // whether to delete first.
                if (deleteList.size == 0) {
                    finish()
                } else {
                    // 构建弹窗
                    val popup = QuickCleanPopup(this@CleanQuickActivity,
                        deleteOut = {
                            if (deleteList.size == 0) {
                                finish()
                            } else {
                                showDeletePopup()
                            }
                        },
                        noDeleteOut = {
                            finish()
                        }
                    )
                    com.lxj.xpopup.XPopup.Builder(BaseApp.getAppContext())
                        .asCustom(popup)
                        .show()
                }
            },
            {
                // Title click opens the album popup under the centre title text.
                albumPopup?.let { popup ->
                    com.lxj.xpopup.XPopup.Builder(this)
                        .atView(binding.includeTitle.toolbar.getCenterTextView())
                        .asCustom(popup)
                        .show()
                }
            })
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_select)
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // icon would have zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) // 设置图片边界
        binding.includeTitle.toolbar.getCenterTextView().setCompoundDrawables(null, null, drawable, null)
    }

    override fun uiSetting() {
        // Only horizontal drags are allowed, so a Top swipe can come only from code.
        cardStackLayoutManager.setDirections(listOf(Direction.Right, Direction.Left))
        // A zero interval stacks the cards behind the top one without any offset.
        cardStackLayoutManager.setTranslationInterval(0f)
        binding.cardStackView.setLayoutManager(cardStackLayoutManager)
        binding.cardStackView.adapter = cardStackAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The scan is started first, while loadCards fills the stack synchronously from the
        // recent-files query.
        startCleanTask()
        loadCards()
        ToastUtils2.showLayout(R.layout.layout_quick_tip)
    }

    override fun onScanCallback(albumFolders: ArrayList<AlbumFolder>?, checkedFiles: ArrayList<AlbumFile>?) {
        // The popup is rebuilt on each scan result. Choosing a folder replaces the card list with
        // that folder's files, with addDate multiplied by 1000 before it is stored.
        albumPopup = AlbumNoSelectPopup(this, albumFolders, object : AlbumNoSelectPopup.OnFolderSelectListener {
            override fun onFolderSelected(folder: AlbumFolder?) {
                displayList.clear()
                folder?.let {
                    binding.includeTitle.toolbar.getCenterTextView().text = it.getName()
                }
                folder?.let {
                    for (albumFile in folder.albumFiles) {
                        displayList.add(MySection(
                            RemoteMedia(PathUtils.getFileName(albumFile.path), albumFile.path, albumFile.size, false,
                                albumFile.path, albumFile.addDate*1000, 0)
                        ))
                    }
                }
                // The adapter is refreshed even for a null folder, which leaves an empty stack.
                cardStackAdapter.setNewData(displayList)
            }
        })
    }

    /**
     * 弹窗确认删除
     */
    private fun showDeletePopup() {
        val title = BaseApp.getAppContext().getString(R.string.photo_delete_title)
        val tvRemote = BaseApp.getAppContext().getString(R.string.photo_delete_remote_msg)
        val tvLocal = BaseApp.getAppContext().getString(R.string.photo_delete_local_msg)
        // Confirming runs deleteLocalFiles, which deletes every queued file and then finishes.
        val deletePopup = CommonTwoPopup(
            this,
            {
                deleteLocalFiles()
            }
        )
        com.lxj.xpopup.XPopup.Builder(this)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                // Title and tips are set in onCreated, once the popup's views exist.
                override fun onCreated() {
                    deletePopup.setTitle(title)
                    deletePopup.setTips(tvLocal)
                }
            })
            .asCustom(deletePopup)
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause, including when GalleryActivity covers this screen; loadCards and
        // onCleanFinished both read it back.
        SettingsStore.saveQuickCleanTopPos(cardStackLayoutManager.topPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells observers of "refresh_quick_update" that this screen has closed.
        LiveEventBus.get<Any>("refresh_quick_update").post(true)
    }

    override fun onCardSwiped(direction: Direction) {
        Logger.logTag("CardStackView", "onCardSwiped: p = ${cardStackLayoutManager.topPosition}, d = $direction")
        if (direction == Direction.Right || direction == Direction.Top) {
            // topPosition has already moved past the swiped card. For example, a top of 5 after
            // the swipe means card 4 was swiped.
            val currentIndex = cardStackLayoutManager.topPosition - 1
            val deletePair = findDeleteIndex(displayList[currentIndex])
            val found = deletePair.first
            if (found) {
                // A card whose path is already queued only gets a toast, and the counter stays
                // unchanged.
                ToastUtils2.showMessage(getString(R.string.already_added_to_be_deleted_no_need_to_add_again))
                return
            }
            deleteCount++
            binding.tvDeleteCount.setVisible()
            binding.tvDeleteCount.text = deleteCount.toString()
            deleteList.add(displayList[currentIndex])
        }
    }

    override fun onCardCanceled() {
        Logger.logTag("CardStackView", "onCardCanceled: ${cardStackLayoutManager.topPosition}")
    }

    override fun onCardAppeared(view: View, position: Int) {
        Logger.logTag("CardStackView", "onCardAppeared: ($position) ${view.findViewById<TextView>(R.id.item_name).text}")
    }

    override fun onCardDisappeared(view: View, position: Int) {
        Logger.logTag("CardStackView", "onCardDisappeared: ($position) ${view.findViewById<TextView>(R.id.item_name).text}")
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        // Drag
    }

    override fun onCardRewound() {
        Logger.logTag("CardStackView", "onCardRewound: ${cardStackLayoutManager.topPosition}")
        // After a rewind the top is the returned card itself, so no minus one is needed. A skipped
        // card is not in the queue, so it changes nothing.
        val currentIndex = cardStackLayoutManager.topPosition
        val deletePair = findDeleteIndex(displayList[currentIndex])
        val found = deletePair.first
        val index = deletePair.second
        if (found) {
            deleteList.removeAt(index)
            deleteCount--
            binding.tvDeleteCount.setVisible()
            binding.tvDeleteCount.text = deleteCount.toString()
        }
    }
}
