/*
 * Binds each `SongInfo` to a track row showing its title, its artist and its duration formatted by
 * `CommonUtils.DateFormatter.formatMinuteSecond`.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.utils.CommonUtils
import com.dranelio.easyexplorer.R
import com.lzx.starrysky.SongInfo

class MusicAdapter(data: List<SongInfo>?) : BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.adapter_music, data) {

    override fun convert(holder: BaseViewHolder, item: SongInfo) {
        holder.setText(R.id.track_title, item.songName)
        holder.setText(R.id.track_artist, item.artist)
        holder.setText(R.id.track_duration, CommonUtils.DateFormatter.formatMinuteSecond(item.duration))
    }
}
