/*
 * Shows media libraries as cards on the home screen, with a placeholder card for any entry that
 * has no path. Each bind hides or shows the device-name line from a flag, then fills either the
 * add placeholder or the cover area. `getItemCount` can cap how many rows the list reports.
 * `setLimit` redraws immediately, while `setDeviceNameVisible` only takes effect the next time
 * rows are bound.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeMediaBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import config.ServerConfig

class HomeMediaAdapter(mediaList: List<MediaBean>?) : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.adapter_home_media, mediaList) {

    /**
     * When true, `getItemCount` reports at most `maxCount` rows.
     */
    private var showOnlyCount = false
    private var deviceNameVisible = true
    private var maxCount : Int = 16

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        // The `!!` and the cast rely on `adapter_home_media` being a data-binding layout that
        // generates `AdapterHomeMediaBinding`.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterHomeMediaBinding

        binding.tvDeviceName.visibility = if(deviceNameVisible) View.VISIBLE else View.GONE

        // An item with an empty or null path is the "add" entry, so only `flAdd` is shown and no
        // name or covers are set.
        if (TextUtils.isEmpty(item.path)) {
            binding.flAdd.setVisible()
            binding.flCover.setGone()
        } else {
            binding.flAdd.setGone()
            binding.flCover.setVisible()

            binding.tvMediaName.text = item.name
            binding.tvDeviceName.text = PhotoBackupHelper.getDeviceName(item.deviceId)
            val covers = binding.ivCovers
            val serverHost = ServerConfig.url
            val portStr = ServerConfig.url
            // `VIDEO`, `IMAGE` and `MUSIC` all hand the cover paths and type to `showCovers`; any
            // other type leaves the cover view as it is.
            when (item.type) {
                Type.VIDEO -> {
                    covers.showCovers(item.coverPaths, item.type)
                }
                Type.IMAGE -> {
                    covers.showCovers(item.coverPaths, item.type)
                }
                Type.MUSIC -> {
                    covers.showCovers(item.coverPaths, item.type)
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        return if (showOnlyCount) {
            // Takes the smaller of the two counts. With 20 entries and `maxCount` 16 it reports
            // 16; with 10 entries it reports 10.
            if (super.getItemCount() > maxCount) maxCount else super.getItemCount()
        } else {
            super.getItemCount()
        }
    }

    /**
     * Stores both settings and then redraws every row, so the new count is applied at once.
     */
    fun setLimit(showOnlyCount: Boolean, maxCount: Int) {
        this.showOnlyCount = showOnlyCount
        this.maxCount = maxCount
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old visibility until they
     * are bound again.
     */
    fun setDeviceNameVisible(visible: Boolean){
        this.deviceNameVisible = visible
    }

}
