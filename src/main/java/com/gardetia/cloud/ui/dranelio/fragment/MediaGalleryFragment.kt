/*
 * Shows a two-column grid of stored image backup entries, optionally filtered by device, with a
 * default MediaBean tile always at the front. lazyLoadData rebuilds the list from SettingsStore's
 * media setting. The device filter, the refresh button and the "update_photo_media_gallery" bus
 * event each call lazyLoadData. Tapping a tile with an empty path opens the device selection
 * popup, and tapping any other tile opens MediaGalleryActivity. Long-pressing an entry that has a
 * path offers a delete, which updates the stored setting and posts that bus event so the grid
 * reloads.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper
import com.gardetia.cloud.databinding.FragmentMediaGalleryBinding
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.activity.MediaGalleryActivity
import com.gardetia.cloud.ui.dranelio.adapter.MediaAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.CurrentDeviceSelectPopup
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import account.SessionManager
import account.SettingsStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import util.Logger

/**
 *   @desc : 多媒体备份
 */
class MediaGalleryFragment : XFragment<FragmentMediaGalleryBinding>() {

    private val mediaAdapter by lazy { MediaAdapter(ArrayList()) }

    /**
     * An empty string means no filter, so every image entry is shown; any other value keeps only
     * entries whose deviceId equals it. The device popup sets it before reloading.
     */
    private var deviceId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_media_gallery
    }

    override fun uiSetting() {
        mediaAdapter.setActionsVisible(true)
        binding.rvLayout.isNestedScrollingEnabled = false
        binding.rvLayout.bindRecyclerView(GridLayoutManager(activity, 2), mediaAdapter)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        val mediaBean = SettingsStore.getMediaSetting()
        mediaBean?.let {
            val tempList = ArrayList<MediaBean>()
            // The default MediaBean goes at index 0 on every load, even when no setting is stored,
            // so the grid always has the tile that leads to selectFolder.
            tempList.add(MediaBean())

            // Only Type.IMAGE entries are kept. For example, with deviceId "A", image entries from
            // device "A" pass and images from other devices are skipped; with an empty deviceId,
            // every image passes.
            for (bean in it.medias) {
                if (bean.type == Type.IMAGE) {
                    if (TextUtils.isEmpty(deviceId)) {
                        tempList.add(bean)
                    } else if (deviceId == bean.deviceId) {
                        tempList.add(bean)
                    }
                }
            }
            mediaAdapter.setNewData(tempList)
        } ?: run {
            val tempList = ArrayList<MediaBean>()
            tempList.add(MediaBean())
            mediaAdapter.setNewData(tempList)
        }
    }

    override fun setViewModel() {
    }

    override fun setListener() {
        binding.tvFilterMedia.setDebouncedClickListener {
            val popupCurrentDevices = CurrentDeviceSelectPopup(context) { deviceBean ->
                deviceId = deviceBean.deviceId
                // The label shows the chosen device name, and lazyLoadData then reapplies the new
                // deviceId filter.
                binding.tvFilterMedia.text = "${deviceBean.name} v"
                lazyLoadData()
            }
            XPopup.Builder(BaseApp.getAppContext())
                .asCustom(popupCurrentDevices)
                .show()
        }

        binding.ivRefresh.setDebouncedClickListener {
            lazyLoadData()
        }

        mediaAdapter.setOnItemClickListener { _, _, position ->
            val mediaBean = mediaAdapter.data[position] as MediaBean
            // A tile with an empty path, such as the default tile at index 0, opens the device
            // popup instead of the viewer.
            if (TextUtils.isEmpty(mediaBean.path)) {
                selectFolder()
            } else {
                MediaGalleryActivity.start(activity, mediaBean)
            }
        }

        mediaAdapter.setOnItemLongClickListener { _, view, position ->
            if (!TextUtils.isEmpty((mediaAdapter.data[position] as MediaBean).path)) {
                // The menu is anchored to the item's cardView child rather than to the whole item
                // view.
                showMenu(view.findViewById(R.id.cardView), R.menu.menu_media, mediaAdapter.data[position] as MediaBean)
                // Consumes the long-press so the item click does not also fire.
                return@setOnItemLongClickListener true
            }
            false
        }

        // The observer is bound to this fragment's lifecycle, and only a true value triggers a
        // reload.
        LiveEventBus.get("update_photo_media_gallery", Boolean::class.java).observe(this) {
            Logger.log("更新媒体库")
            if (it) {
                lazyLoadData()
            }
        }
    }

    private fun selectFolder() {
        // The selection callback does nothing here. Type.IMAGE is set in onCreated, because that
        // callback runs once the popup has been created.
        val popupDevice = DeviceSelectPopup(activity) { _, _ ->

        }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popupDevice.setAction(Type.IMAGE)
                }
            })
            .asCustom(popupDevice)
            .show()
    }

    private fun login() {
        // A logged-in user goes straight to selectFolder. Otherwise a two-button prompt is shown
        // whose confirm action opens LoginActivity.
        if (SessionManager.getInstance().isLoggedIn()) {selectFolder()}
        else {
            val commonTwoPopup = CommonTwoPopup(activity) {
                LoginActivity.start(activity)
            }
            XPopup.Builder(BaseApp.getAppContext())
                .setPopupCallback(object : XPopupCallback() {
                    override fun onCreated() {
                        // The title and tips are set in onCreated, once the popup exists.
                        commonTwoPopup.setTitle(getString(R.string.warm_reminder))
                        commonTwoPopup.setTips(getString(R.string.need_login_tip))
                    }
                })
                .asCustom(commonTwoPopup)
                .show()
        }
    }

    private fun showMenu(v: View, @MenuRes menuRes: Int, mediaBean: MediaBean) {
        val popup = PopupMenu(activity, v, Gravity.CENTER)
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_media_delete) {
                // The setting is read again from SettingsStore. When its list is not empty, the
                // entry is removed and the setting is saved. The entry's path is then passed to
                // PhotoBackupHelper.removePath, and true is posted so every observer of the event
                // reloads.
                SettingsStore.getMediaSetting()?.let {
                    if (it.medias.size != 0) {
                        it.medias.remove(mediaBean)
                        SettingsStore.saveMediaSetting(it)
                        PhotoBackupHelper.removePath(mediaBean.path)
                        LiveEventBus.get<Boolean>("update_photo_media_gallery").post(true)
                    }
                }
            }
            // Returning false reports the menu click as not consumed, for the delete item as well
            // as any other item.
            false
        }
        popup.setOnDismissListener {
            // Respond to popup being dismissed.
        }
        popup.show() // showing popup menu
    }
}
