/*
 * Shows a grid of media sections, each wrapping a RemoteMedia whose key is either a local file
 * path or a server-relative name. photoType decides whether covers load from files or from URLs
 * built on ServerConfig plus basePath. viewMode "from" adds the selection and backup markers.
 * Selection is kept as a set of positions, and toggle, range and select-all skip items that
 * already have a remote copy. refreshItem sends string payloads that convertPayloads uses to
 * change the label and progress bar without a full rebind. The setters do not notify, so they must
 * run before rows bind or be followed by a refresh.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterPhotoDataBinding
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import account.SessionManager
import imageloader.ImageLoader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import config.ServerConfig
import util.Logger
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.io.File
import java.util.HashSet

class PhotoDataAdapter(data: MutableList<MySection>?) : BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.adapter_photo_data, data) {

    /**
     * Holds indices into data. Every method that adds to it first checks that the item at that
     * index has no remote copy.
     */
    private val selectedPositions = HashSet<Int>() // 记录已选中的位置
    private var selectionEnabled = true // 控制是否允许选择
    /**
     * "local" loads covers from the file system, and any other value goes through the server.
     */
    private var photoType: String = ""
    private var deviceId: String = ""
    /**
     * This is prepended directly to each media key in remote paths. For example, "/a" with key
     * "/b.jpg" gives "/imageonline/small/a/b.jpg".
     */
    private var basePath: String = ""
    private var viewMode: String = "" // 视图模式： "target"：目标视图  "from":来源视图
    /**
     * When true, remote non-video covers are first requested through the cache call.
     */
    private var loadThumbnail: Boolean = false

    override fun convert(holder: BaseViewHolder, item: MySection) {
        // 绑定数据到布局
        val binding = DataBindingUtil.bind<AdapterPhotoDataBinding>(holder.itemView)!!
        // The cover keeps the item it shows, so a thumbnail arriving after the row is reused is dropped.
        binding.coverImage.setTag(R.id.iv_cover, item)
        // A section with no media stops here, after the tag has been set.
        val media : RemoteMedia = item.t ?: return
        val fn = media.key()

        // 设置视频标记
        if (MediaTypeMatcher.isVideoUrl(fn)) {
            binding.videoIcon.setVisible()
        } else {
            binding.videoIcon.setGone()
        }
        // In "from" mode, an item with a remote copy shows the backup icon. Other items show a
        // filled or empty marker depending on whether holder.layoutPosition is in the selection.
        if (viewMode == "from") {
            if (media.hasRemote) {
                binding.backupStatusIcon.setVisible()
                binding.selectionIcon.setGone()
            }else{
                binding.backupStatusIcon.setGone()
                binding.selectionIcon.setVisible()
                val iconRes = if (selectedPositions.contains(holder.layoutPosition))
                    R.drawable.icon_edict_copy
                else
                    R.drawable.icon_small_circle
                binding.selectionIcon.setImageResource(iconRes)
            }
        }else if (viewMode == "target") {
            binding.selectionIcon.visibility = View.GONE
            binding.backupStatusIcon.setGone()
            binding.selectionIcon.setGone()
        }

        // For local items the key is used as a file path, and videos show their first frame
        // through frame(0L).
        if (photoType == "local") {
            if (MediaTypeMatcher.isVideoUrl(fn)) {
                val file = File(fn)
                Glide
                    .with(mContext)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .frame(0L)
                            .placeholder(R.drawable.icon_video_default)
                            .centerCrop()
                    )
                    .load(file)
                    .into(binding.coverImage)
            } else {
                ImageLoader.load(mContext, File(fn), binding.coverImage, R.drawable.icon_default)
            }
        } else {
            // The port is appended straight after the host, so any ":" separator has to come from
            // ServerConfig.port.
            val domain = "http://" + ServerConfig.host + ServerConfig.port

            // Remote items always hide the backup icon, whatever viewMode is.
            binding.backupStatusIcon.setGone()
            if (MediaTypeMatcher.isVideoUrl(fn)) {
                // Video covers come from the server's frame endpoint, and the request carries the
                // sessionId header.
                val remotePath = domain + "/videoframe/mov" + basePath + fn
                Glide
                    .with(mContext)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .frame(0L)
                            .placeholder(R.drawable.icon_video_default)
                            .centerCrop()
                    )
                    .load(buildAuthenticatedUrl(remotePath))
                    .into(binding.coverImage)
            } else {
                if (loadThumbnail) {
                    val path = "/imageonline/small$basePath$fn"
                    try {
                        val sid = SessionManager.getInstance().sessionId
                        // The callback switches to the UI thread before touching views, which
                        // requires mContext to be an Activity.
                        ZalleLiaManager.getInstance().zalleLia.cacheForImageOnlineSmallAsync(sid, deviceId, path, false) { cache, _, error ->
                            (mContext as Activity).runOnUiThread {
                                // The comparison uses reference identity, so an equal but distinct
                                // item object also counts as stale.
                                if (binding.coverImage.getTag(R.id.iv_cover) !== item) return@runOnUiThread
                                // 缓存失败时改为直接加载远端原图
                                if (!TextUtils.isEmpty(error) && error != "OK") {
                                    Logger.log("加载..." + error)
                                    val remotePath = domain + "/fileserve" + basePath + fn
                                    Logger.log("remotePath：$remotePath")
                                    ImageLoader.getInstance().load(mContext, binding.coverImage, remotePath, null, R.drawable.icon_default)
                                } else {
                                    ImageLoader.load(mContext, File(cache), binding.coverImage, R.drawable.icon_default)
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        Logger.log(holder.layoutPosition.toString() + "：" + throwable.message)
                        val remotePath = "$domain/imageonline/small$basePath$fn"
                        ImageLoader.getInstance().load(mContext, binding.coverImage, remotePath, null, R.drawable.icon_default)
                    }
                } else {
                    val remotePath = "$domain/imageonline/small$basePath$fn"
                    ImageLoader.getInstance().load(mContext, binding.coverImage, remotePath, null, R.drawable.icon_default)
                }
            }
        }
    }

    /**
     * Payloads are matched against resource strings in order. The select and deselect texts
     * relabel tv_backup, while not_backed_up and backed_up show or hide the progress bar only in
     * "from" mode. Strings that match none of these change nothing.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MySection?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            for (o in payloads) {
                if (o is String && o == BaseApp.getAppContext().getString(R.string.select)) {
                    helper.getView<TextView>(R.id.tv_backup).text = o
                }
                if (o is String && o == BaseApp.getAppContext().getString(R.string.deselect)) {
                    helper.getView<TextView>(R.id.tv_backup).text = o
                }
                if (o is String && o == BaseApp.getAppContext().getString(R.string.not_backed_up)) {
                    val pbUploading = helper.getView<ProgressBar>(R.id.pb_uploading)
                    if (viewMode == "from") {
                        pbUploading.setVisible()
                    }
                }
                if (o is String && o == BaseApp.getAppContext().getString(R.string.backed_up)) {
                    val pbUploading = helper.getView<ProgressBar>(R.id.pb_uploading)
                    if (viewMode == "from") {
                        pbUploading.setGone()
                    }
                }
            }
        }
    }

    /**
     * 清空所有选中状态
     */
    fun clearSelection() {
        // Nothing is redrawn here; clearAllSelection is the variant that also notifies.
        selectedPositions.clear()
    }
    /**
     * 设置根路径
     */
    fun setBasePath(path: String) {
        this.basePath = path
    }
    /**
     * 设置photoType
     */
    fun setPhotoType(photoType: String) {
        this.photoType = photoType
        // Local mode uses the session's router id. Otherwise the backup device's id is used, and
        // if no backup device exists the previous deviceId is kept.
        if (photoType == "local") {
            this.deviceId = SessionManager.getInstance().routerId
        } else {
            val backupDevice = PhotoBackupHelper.getBackupDevice()
            if (backupDevice != null) {
                this.deviceId = backupDevice.deviceId
            }
        }
    }
    /**
     * 设置视图模式
     */
    fun setViewMode(type: String) {
        this.viewMode = type
    }
    /**
     * 切换选中状态，已备份到远端的项不可选
     */
    fun toggleSelection(position: Int) {
        // Items already backed up stay unselectable, so the call does nothing for them.
        if (data[position].t.hasRemote) {
            return
        }
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // Only this row is rebound, so convert reads the updated set.
        notifyItemChanged(position)
    }


    fun refreshItem(position: Int, msg: String?){
        // A non-null msg reaches convertPayloads, while a null payload makes RecyclerView deliver
        // an empty list, which leads to a full convert.
        notifyItemChanged(position, msg)
    }

    fun clearAllSelection() {
        selectedPositions.clear()
        // Every row is rebound so that all markers are cleared.
        notifyDataSetChanged()
    }
    /**
     * 设置是否允许选择
     *    @param enabled 是否允许选择
     */
    fun setSelectionEnabled(enabled: Boolean) {
        this.selectionEnabled = enabled
    }

    fun getSelectedCount(): Int {
        return selectedPositions.size
    }

    /**
     * This returns the adapter's own set, so changes made by a caller alter the selection
     * directly.
     */
    fun getSelectedPositions(): HashSet<Int> {
        return selectedPositions
    }

    fun setLoadThumbnail(loadThumbnail: Boolean) {
        this.loadThumbnail = loadThumbnail
    }

    fun selectAll() {
        clearSelection()
        // With empty data the method returns after clearing but without notifying.
        if (data.size <=0 ){
            return
        }
        // Selected positions always end up as exactly the indices whose item has no remote copy.
        for (i in data.indices) {
            if (!data[i].t.hasRemote) {
                selectedPositions.add(i)
            }
        }
        notifyDataSetChanged()
    }
    fun setRangeSelected(firstItem: Int, toPosition: Int, selected: Boolean) {
        // Both ends are inclusive and must be valid indices. The count passed below for 3..7 is 7
        // - 3 + 1 = 5.
        for (i in firstItem..toPosition) {
            if (!data[i].t.hasRemote) {
                if (selected) {
                    selectedPositions.add(i)
                } else {
                    selectedPositions.remove(i)
                }
            }
        }
        notifyItemRangeChanged(firstItem, toPosition - firstItem + 1)
    }

    /**
     * The session id is attached as a request header, because Glide otherwise sends the URL with
     * only its default headers.
     */
    private fun buildAuthenticatedUrl(url: String?): GlideUrl {
        return GlideUrl(url, LazyHeaders.Builder()
            .addHeader("sessionId", SessionManager.getInstance().sessionId)
            .build())
    }
}
