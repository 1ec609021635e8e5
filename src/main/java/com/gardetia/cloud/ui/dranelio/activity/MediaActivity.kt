/*
 * Shows a two-column grid of saved media entries of one Type, read back from the "type" extra,
 * optionally narrowed to a single device. loadMedia reads the stored media setting, puts an empty
 * placeholder MediaBean at index 0, appends the entries that match, and replaces the adapter's
 * data. A tap on the placeholder opens a device chooser, and a tap on any other entry opens
 * MediaGalleryActivity. A long press opens a menu whose delete action rewrites the stored setting
 * and posts "update_photo_media_gallery". The observer registered in setListener receives that
 * event and reloads the grid.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SettingsStore
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.ActivityMediaBinding
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.adapter.MediaAdapter
import com.gardetia.cloud.ui.widget.popup.CurrentDeviceSelectPopup
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import util.Logger
import router.ActivityRouter
import com.lxj.xpopup.XPopup

class MediaActivity : XActivity<ActivityMediaBinding>() {

    companion object {
        /**
         * The Type goes in as a serializable extra under "type". extractArgs, loadMedia and
         * showDevicePopup all read that key back and cast it to Type, so the key must stay in step
         * with those readers.
         */
        fun start(host: Activity?, type: Type) {
            ActivityRouter.from(host)
                .target(MediaActivity::class.java)
                .putSerializable("type", type)
                .launch()
        }
    }

    /**
     * The adapter starts with an empty list and is filled only through setNewData in loadMedia.
     */
    private val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(ArrayList())
    }

    /**
     * An empty string means no device filter. Only the filter popup in setListener assigns this
     * field.
     */
    private var deviceId = ""

    override fun initViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadMedia()
    }

    override fun setListener() {
        binding.tvFilterMedia.setDebouncedClickListener {
            // Choosing a device stores its id, relabels the filter view and reloads the grid, so
            // from then on only that device's entries are shown.
            val popup = CurrentDeviceSelectPopup(this@MediaActivity) { deviceBean ->
                deviceId = deviceBean.deviceId
                binding.tvFilterMedia.text = "${deviceBean.name} v"
                loadMedia()
            }
            XPopup.Builder(BaseApp.getAppContext())
                .asCustom(popup)
                .show()
        }

        binding.llSearch.setDebouncedClickListener {
            MediaSearchActivity.start(this)
        }

        mediaAdapter.setOnItemClickListener { _, _, position ->
            onMediaItemClick(position)
        }
        mediaAdapter.setOnItemLongClickListener { _, view, position ->
            onMediaItemLongClick(view, position)
            // A long press on a real entry is consumed so the item click does not also fire; the
            // placeholder at position 0 leaves it unconsumed.
            position != 0
        }
        // Observing with the activity as lifecycle owner ties the subscription to this screen.
        // Deletions made through onMenuItemClick come back through this event rather than
        // reloading directly.
        LiveEventBus
            .get("update_photo_media_gallery", Boolean::class.java)
            .observe(this) { changed ->
                onMediaUpdated(changed)
            }
    }

    override fun uiSetting() {
        extractArgs()
        mediaAdapter.setActionsVisible(true)

        binding.rvLayout.setNestedScrollingEnabled(false)
        bindRecyclerView(
            binding.rvLayout,
            GridLayoutManager(this, 2),
            mediaAdapter
        )
    }

    private fun extractArgs() {
        val args = intent.extras ?: return
        // The unchecked cast fails if the extra is not a Type. IMAGE and any other type not listed
        // fall through to the media library title.
        val type: Type = args.getSerializable("type") as Type
        when (type) {
            Type.VIDEO -> {
                initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.video))
            }
            Type.MUSIC -> {
                initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.music))
            }
            else -> {
                initCloseTitle(
                    binding.includeTitle.toolbar,
                    this,
                    getString(R.string.media_library)
                )
            }
        }
    }

    /**
     * With no extras the method returns before touching the adapter. For example, say the setting
     * holds VIDEO on device A, VIDEO on device B and MUSIC on device A, and the type is VIDEO. An
     * empty deviceId gives the placeholder plus two entries, and a deviceId of "A" gives the
     * placeholder plus one.
     */
    private fun loadMedia() {
        val type = (intent.extras ?: return).getSerializable("type") as Type
        val bean = SettingsStore.getMediaSetting()
        if (bean != null) {
            val results: MutableList<MediaBean> = ArrayList()
            // The placeholder is always added at index 0, even when nothing matches, and the click
            // and long-click handlers rely on it being there.
            results.add(MediaBean())
            for (item in bean.medias) {
                if (item.type == type) {
                    // TextUtils.isEmpty treats both null and "" as no filter.
                    if (TextUtils.isEmpty(deviceId)) {
                        results.add(item)
                    } else {
                        if (deviceId == item.deviceId) {
                            results.add(item)
                        }
                    }
                }
            }
            mediaAdapter.setNewData(results)
        } else {
            // With no stored setting the grid shows only the placeholder.
            val results: MutableList<MediaBean> = ArrayList()
            results.add(MediaBean())
            mediaAdapter.setNewData(results)
        }
    }

    /**
     * Because the placeholder counts as item 0, every other adapter position indexes straight into
     * mediaAdapter.data.
     */
    private fun onMediaItemClick(position: Int) {
        if (position == 0) {
            showDevicePopup()
        } else {
            val item = mediaAdapter.data[position]
            MediaGalleryActivity.start(this, item)
        }
    }

    private fun onMediaItemLongClick(view: View, position: Int) {
        if (position != 0) {
            // The menu is anchored to the card view inside the pressed item's layout rather than
            // to the whole item.
            val cardView = view.findViewById<View>(R.id.cardView)
            val item = mediaAdapter.data[position]
            showMediaMenu(cardView, R.menu.menu_media, item)
        }
    }

    private fun onMediaUpdated(changed: Boolean) {
        Logger.d("更新媒体库")
        // A false payload is logged but triggers no reload.
        if (changed) {
            loadMedia()
        }
    }

    private fun showDevicePopup() {
        val args = intent.extras ?: return
        val type: Type = args.getSerializable("type") as Type
        // The popup receives the current Type in beforeShow, just before it is displayed.
        val popup = DeviceSelectPopup(this) { deviceBean, rootsBean -> }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun beforeShow() {
                    popup.setAction(type)
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun showMediaMenu(v: View, @MenuRes menuRes: Int, mediaBean: MediaBean) {
        val menu = PopupMenu(this, v, Gravity.CENTER)
        menu.menuInflater.inflate(menuRes, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            onMenuItemClick(mediaBean, item)
            false
        }
        menu.setOnDismissListener { popupMenu -> onMenuDismiss(popupMenu) }
        menu.show()
    }

    /**
     * MediaBean.remove matches by equals, so a removal only takes effect when an element equal to
     * the tapped entry is in the list. An empty list skips the save and the event entirely.
     */
    private fun onMenuItemClick(mediaBean: MediaBean, item: MenuItem) {
        if (item.itemId == R.id.menu_media_delete) {
            val bean = SettingsStore.getMediaSetting()
            if (bean != null) {
                if (bean.medias.size != 0) {
                    bean.medias.remove(mediaBean)
                    SettingsStore.saveMediaSetting(bean)
                    // Posting true makes onMediaUpdated call loadMedia, so the grid reflects the
                    // saved list.
                    LiveEventBus.get<Any>("update_photo_media_gallery")
                        .post(true)
                }
            }
        }
    }

    private fun onMenuDismiss(popupMenu: PopupMenu) {

    }
}
