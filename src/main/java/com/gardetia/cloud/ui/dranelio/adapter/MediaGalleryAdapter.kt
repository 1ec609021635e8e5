/*
 * Labels media gallery rows by position. The row at position 0 is always the "new media library"
 * entry with no device line, whatever its item holds. Every other row shows the item's name and
 * the device name looked up from its `deviceId`.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

class MediaGalleryAdapter protected constructor() :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        // Compares with the layout position, so the first row on screen gets the fixed label and
        // its bound item's data is ignored.
        if (holder.layoutPosition == 0) {
            holder.getView<View>(R.id.tv_media_device).setGone()
            holder.setText(R.id.tv_media_name, "新建媒体库")
        } else {
            holder.getView<View>(R.id.tv_media_device).setVisible()
            holder.setText(R.id.tv_media_name, item.name)
            holder.setText(R.id.tv_media_device, PhotoBackupHelper.getDeviceName(item.deviceId))
        }
    }
}
