/*
 * Binds each MySection's RemoteMedia to a media row, showing its key as the title, a formatted
 * value from fileSize, and a thumbnail fetched from the configured server. Video keys load a frame
 * through Glide with a sessionId header built by buildAuthenticatedUrl. Other keys go through
 * ImageLoader with no header. Taps on iv_more are forwarded to the adapter's child-click listener.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.utils.CommonUtils
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import config.ServerConfig
import account.SessionManager
import account.SettingsStore
import util.Logger
import imageloader.ImageLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

class VideoAdapter(data: List<MySection>) :
    BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.adapter_video, data) {

    override fun convert(holder: BaseViewHolder, item: MySection) {
        val content: RemoteMedia = item.t
        // The media key is used as the title in both the track-style and movie-style views of the
        // layout.
        holder.setText(R.id.track_title, content.key())
        holder.setText(
            R.id.track_artist,
            BaseApp.getAppContext().getString(me.jessyan.autosize.R.string.app_name)
        )
        // track_duration and tv_time both show content.fileSize() passed through
        // formatMinuteSecond.
        holder.setText(
            R.id.track_duration,
            CommonUtils.DateFormatter.formatMinuteSecond(content.fileSize())
        )
        holder.setText(R.id.tv_movie_title, content.key())
        holder.setText(
            R.id.tv_time,
            CommonUtils.DateFormatter.formatMinuteSecond(content.fileSize())
        )
        val imageView = holder.getView<ImageView>(R.id.iv_movie)

        // Base address of the server the thumbnails are loaded from.
        val baseUrl = "http://" + ServerConfig.HOST + ServerConfig.PORT

        // Videos show a frame loaded with the session header, everything else the small image thumbnail.
        if (MediaTypeMatcher.isVideoUrl(content.key())) {
            // The frame URL is the base address plus "/videoframe/mov/", then the media path, then
            // the key. The media path is joined without its own separator.
            val videoFrameUrl = baseUrl + "/videoframe/mov/" + SettingsStore.getMediaPath() + content.key()
            // frame(0L) asks Glide for the frame at time 0, and icon_video_default is shown until
            // it loads.
            Glide.with(mContext).applyDefaultRequestOptions(
                RequestOptions().frame(0L).placeholder(R.drawable.icon_video_default)
            ).load(buildAuthenticatedUrl(videoFrameUrl)).into(imageView)
        } else {
            // No slash follows "small", so the media path from SettingsStore has to start with one
            // for the URL to be well formed.
            val imageUrl = baseUrl + "/imageonline/small" + SettingsStore.getMediaPath() + content.key()
            // Logs the thumbnail URL and the media's modification time on each bind.
            Logger.log(imageUrl)
            Logger.log(content.modTime().toString())
            ImageLoader.getInstance().loadImage(mContext, imageView, imageUrl, null, R.drawable.icon_default)
        }

        // 设置按钮点击监听
        holder.addOnClickListener(R.id.iv_more)
    }

    /**
     * Wraps a URL so that loading it sends the current session id as the `sessionId` header.
     *
     * @param url plain URL string
     * @return URL carrying the session header
     */
    private fun buildAuthenticatedUrl(url: String): GlideUrl {
        // The session id is read when this row is bound, so a later session change only reaches
        // rows that are bound again.
        return GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("sessionId", SessionManager.getInstance().getSessionId())
                .build()
        )
    }
}
