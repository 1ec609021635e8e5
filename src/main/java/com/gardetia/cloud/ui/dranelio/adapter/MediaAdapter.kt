/*
 * Shows media libraries in a list row with covers, name and device, plus a "more" button. Entries
 * with an empty path become an add placeholder. Every other row fills in its text, and its covers
 * are drawn from the item's type. Taps on the more button are passed on through the child-click
 * listener.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterMediaBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import config.ServerConfig

class MediaAdapter(mediaList: List<MediaBean>?) : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.adapter_media, mediaList) {

    private var actionsVisible = false

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        // The `!!` and the cast depend on `adapter_media` being a data-binding layout that
        // generates `AdapterMediaBinding`.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterMediaBinding

        // An empty or null path marks the add entry. Covers, info and the more button are hidden
        // so that only `flAdd` shows.
        if (TextUtils.isEmpty(item.path)) {
            binding.ivCovers.setGone()
            binding.flAdd.setVisible()
            binding.llInfo.setGone()
            binding.btnMore.setGone()
        } else {
            binding.ivCovers.setVisible()
            binding.flAdd.setGone()
            binding.llInfo.setVisible()
            binding.btnMore.setVisible()

            holder.setText(R.id.tv_media_name, item.name)
            holder.setText(
                R.id.tv_media_device,
                PhotoBackupHelper.getDeviceName(item.deviceId)
            )
        }

        val serverHost = ServerConfig.url
        val portStr = ServerConfig.url
        // This runs for the add entry as well, but its covers view has just been hidden. Types
        // other than `VIDEO`, `IMAGE` and `MUSIC` leave the covers as they were.
        when (item.type) {
            Type.VIDEO -> {
                binding.ivCovers.showCovers(item.coverPaths, item.type)
            }
            Type.IMAGE -> {
                binding.ivCovers.showCovers(item.coverPaths, item.type)
            }
            Type.MUSIC -> {
                binding.ivCovers.showCovers(item.coverPaths, item.type)
            }
            else -> {}
        }

        // Registered on every row, including add entries, whose button is hidden.
        holder.addOnClickListener(R.id.btn_more)
    }

    fun setActionsVisible(visible : Boolean){
        this.actionsVisible = visible
    }

}
