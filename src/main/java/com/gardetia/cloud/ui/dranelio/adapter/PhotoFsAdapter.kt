/*
 * Binds a sectioned grid of photos and videos, drawing date header rows and media cells whose
 * cover source depends on the type given to setPhotoType. "local" loads files from disk, while
 * "remote" and "media" build server URLs from ServerConfig and either go through the
 * ZalleLiaManager cache call or load the URL directly. convert and convertHead read setPhotoType,
 * setLocalCleanup and setLoadThumbnail on every bind, so those should be set before binding. Cache
 * replies pass through the dispatch methods, which switch to the UI thread and draw only if the
 * cover's tag still holds the same item. Selection state lives in each MySection and is redrawn by
 * setMultiCheck's full refresh.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import imageloader.ImageLoader
import com.bumptech.glide.request.RequestOptions
import java.io.File
import com.bumptech.glide.Glide
import util.Logger
import imageloader.ImageLoader as NetImageLoader
import config.ServerConfig
import account.SessionManager
import account.SettingsStore
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Implements the fast scroller's popup hook, so dragging the scrollbar shows the day of the row
 * under it through onChange.
 */
class PhotoFsAdapter(data: MutableList<MySection>) : BaseSectionQuickAdapter<MySection, BaseViewHolder>(R.layout.adapter_gallery_all_grid, R.layout.adapter_gallery_all_section, data), RecyclerViewFastScroller.OnPopupTextUpdate {
    /**
     * When true, convert shows each cell's checkbox and shows view_cover on checked cells. Change
     * it through setMultiCheck so the grid redraws.
     */
    private var multiCheck = false
    /**
     * Chooses the cached-thumbnail path for remote and media images. When false, those images load
     * straight from the server URL.
     */
    private var loadThumbnail:Boolean = false
    private var localCleanup:Boolean = false //本地清理
    /**
     * Expected to be "local", "remote" or "media". Any other value leaves pair as it was, and
     * convert then loads no cover.
     */
    private var photoType = ""//photo type
    private var currentPrefix = "all"
    private var sortPrefix:String? = "all"
    /**
     * Cleared after the first local non-video image is bound outside cleanup mode, so setFirstPic
     * runs once per adapter instance.
     */
    private var firstLoad:Boolean = true
    /**
     * Source id passed to the thumbnail cache call. setPhotoType fills it from the router id, the
     * backup source id or the media device id.
     */
    private var pair:String? = ""
    fun setLocalCleanup(localCleanup: Boolean){
        this.localCleanup = localCleanup
    }

    fun setLoadThumbnail(loadThumbnail: Boolean){
        this.loadThumbnail = loadThumbnail
    }

    /**
     * Every row is redrawn because checkbox and overlay visibility depend on this flag.
     */
    fun setMultiCheck(multiCheck: Boolean) {
        this.multiCheck = multiCheck
        notifyDataSetChanged()
    }


    fun isMultiCheck(): Boolean {
        return multiCheck
    }

    fun setPhotoType(photoType: String) {
        this.photoType = photoType
        // pair is read here, at set time, so a later change of session or media device is only
        // seen when this is called again.
        when(photoType){
            "local" -> {
                pair = SessionManager.getInstance().routerId
            }
            "remote" -> {
                pair = PhotoBackupHelper.getPhotoSourceId(photoType)
            }
            "media" -> {
                pair = PhotoStateHolder.instance.media.deviceId
            }
        }
    }

    /**
     * The payload reaches convertPayloads, which only acts on the localized select and deselect
     * strings.
     */
    fun notifyItemPayload(position: Int,payload: String?){
        notifyItemChanged(position, payload)
    }

    override fun convert(helper: BaseViewHolder, item: MySection) {
        val model = item.t
        if (model != null) {
            val type = photoType
            val imgCover = helper.getView<ImageView>(R.id.iv_cover)
            // The cover keeps the item it shows, so a thumbnail arriving after the cell is reused is dropped.
            imgCover.setTag(R.id.iv_cover, item)

            val embossBg = helper.getView<View>(R.id.view_cover)
            val ivBackUp = helper.getView<ImageView>(R.id.iv_backup_status)
            val ivSelectedStatus = helper.getView<CheckBox>(R.id.img_selection)

            val ivVideo = helper.getView<ImageView>(R.id.iv_video)
            // Backup icon taps go to the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_backup_status)

            // Video detection goes by the item key alone. It drives the play overlay here and the
            // frame loaders below.
            if (MediaTypeMatcher.isVideoUrl(model.key())) {
                ivVideo.setVisible()
            } else {
                ivVideo.setGone()
            }
            val baseUrl = "http://${ServerConfig.host}${ServerConfig.port}"
            // frame(0L) makes Glide decode the frame at time zero, so a video file or URL shows as
            // a still. The placeholder shows while it loads.
            val options = RequestOptions().frame(0L).placeholder(R.drawable.icon_video_default).centerCrop()
            when (type) {
                "local" -> {
                    // The backup icon shows only for a local item with no remote copy, outside
                    // cleanup mode and outside the isIdisk flavor.
                    if (model.hasRemote){
                        ivBackUp.setGone()
                    } else {
                        if (localCleanup){
                            ivBackUp.setGone()
                        }else if (FlavorFeatures.instance.isIdisk()) {
                            ivBackUp.setGone()
                        }else{
                            ivBackUp.setVisible()
                        }
                    }
                    // Local videos go through Glide with the frame options. Images go through
                    // ImageLoader.
                    if (MediaTypeMatcher.isVideoUrl(model.key())) {
                        val file = File(model.key())
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(options)
                                .load(file)
                                .into(imgCover)
                    } else {
                        ImageLoader.loadFile(mContext, File(model.key()), imgCover, R.drawable.icon_default)
                        // setFirstPic receives the key of the first image drawn, not necessarily
                        // the first item in data.
                        if (!localCleanup && firstLoad) {
                            firstLoad = false
                            PhotoStateHolder.instance.setFirstPic(model.key())
                        }
                    }
                }
                "remote" -> {
                    ivBackUp.setGone()

                    if (MediaTypeMatcher.isVideoUrl(model.key())) {
                        // Example: backup dir "/backup" and key "/a.mp4" give baseUrl +
                        // "/videoframe/mov/backup/a.mp4". The session header is added by
                        // buildAuthorizedUrl.
                        val assetUrl =  "$baseUrl/videoframe/mov${PhotoBackupHelper.getRemoteBackupDir()}${model.key()}"

                        Glide.with(mContext)
                                .applyDefaultRequestOptions(options)
                                .load(buildAuthorizedUrl(assetUrl))
                                .into(imgCover)
                    } else if (loadThumbnail){
                        // The cache call takes only the path, with no host, along with the session
                        // id and pair.
                        val path = "/imageonline/small${PhotoBackupHelper.getRemoteBackupDir()}${model.key()}"

                        // Only an exception thrown while starting the call falls back to a direct
                        // load. A reply carrying an error message is handled in
                        // showRemoteCachedImage.
                        runCatching {
                            ZalleLiaManager.getInstance().getZalleLia().cacheForImageOnlineSmallAsync(SessionManager.getInstance().sessionId, pair, path, false) { imagePath: String?, success: Boolean, msg: String? ->
                                dispatchRemoteCacheResult(this, item, imgCover, imagePath, success, msg)
                            }
                        }.onFailure {
                            val url = baseUrl + "/imageonline/small" + PhotoBackupHelper.getRemoteBackupDir() + model.key()
                            NetImageLoader.getInstance().load(mContext, imgCover, url, null, R.drawable.icon_default)
                        }

                    }else{
                        // This is the path used when loadThumbnail is off: the small image loads
                        // straight from the server.
                        val url = baseUrl + "/imageonline/small" + PhotoBackupHelper.getRemoteBackupDir() + model.key()
                        NetImageLoader.getInstance().load(mContext, imgCover, url, null, R.drawable.icon_default)
                    }
                }
                "media" -> {
                    // Media mode has no backup icon. It mirrors the remote branch but uses
                    // SettingsStore.getMediaPath as the folder prefix.
                    ivBackUp.setGone()

                    if (MediaTypeMatcher.isVideoUrl(model.key())) {
                        val assetUrl =  "$baseUrl/videoframe/mov${SettingsStore.getMediaPath()}${model.key()}"
                        Glide.with(mContext)
                                .applyDefaultRequestOptions(options)
                                .load(buildAuthorizedUrl(assetUrl))
                                .into(imgCover)
                    } else if (loadThumbnail){
                        val path = "/imageonline/small${SettingsStore.getMediaPath()}${model.key()}"

                        runCatching {
                            // Replies are routed through dispatchLocalCacheResult, which posts to
                            // the UI thread before touching the view.
                            ZalleLiaManager.getInstance().getZalleLia().cacheForImageOnlineSmallAsync(SessionManager.getInstance().sessionId, pair, path, false) { imagePath: String?, success: Boolean, msg: String? ->
                                dispatchLocalCacheResult(this, item, imgCover, imagePath, success, msg)
                            }
                        }.onFailure { e ->
                            Logger.log("${helper.layoutPosition}：${e.message}")
                            // The failure is logged with the row's layout position before falling
                            // back to a direct URL load.
                            val url = baseUrl + "/imageonline/small" + SettingsStore.getMediaPath() + model.key()
                            NetImageLoader.getInstance().load(mContext, imgCover, url, null, R.drawable.icon_default)
                        }

                    }else{
                        val url = baseUrl + "/imageonline/small" + SettingsStore.getMediaPath() + model.key()
                        NetImageLoader.getInstance().load(mContext, imgCover, url, null, R.drawable.icon_default)
                    }
                }
            }

            // The checked state comes from the item, so a selection survives recycling. Outside
            // multi-select, both checkbox and overlay are hidden.
            if (multiCheck) {
                ivSelectedStatus?.setVisible()
                ivSelectedStatus?.isChecked = item.isCheck()
                if (item.isCheck()){
                    embossBg?.setVisible()
                } else{
                    embossBg?.setGone()
                }
            } else {
                embossBg?.setGone()
                ivSelectedStatus?.setGone()
            }
        }

        // This runs even when item.t is null, so an empty cell still reports view_select taps.
        helper.addOnClickListener(R.id.view_select)

    }

    //操作什么 payload就是什么
    override fun convertPayloads(helper: BaseViewHolder, item: MySection?, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind by the base class. Otherwise only tv_backup's
        // text changes, and every other payload is ignored.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            for (payload in payloads) {
                // Payloads are compared with the localized strings, so callers must pass the exact
                // getString(R.string.select) or getString(R.string.deselect) text.
                if (payload is String && payload == BaseApp.getAppContext().getString(R.string.select)){
                    val textView = helper.getView<TextView>(R.id.tv_backup)
                    textView.text = payload
                }
                if (payload is String && payload == BaseApp.getAppContext().getString(R.string.deselect)){
                    val textView = helper.getView<TextView>(R.id.tv_backup)
                    textView.text = payload
                }
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: MySection) {
        // Rows that are not headers are left untouched here.
        if (item.isHeader) {
            helper.itemView.setVisible()
            val tvTopTime = helper.getView<TextView>(R.id.tv_time)
            val tvBackUp = helper.getView<TextView>(R.id.tv_backup)
            val layoutMore = helper.getView<LinearLayout>(R.id.ll_more)
            tvTopTime.text = item.header
            helper.addOnClickListener(R.id.tv_backup)
            helper.addOnClickListener(R.id.tv_keep_all)
            helper.addOnClickListener(R.id.tv_delete_select)
            val type = photoType
            when (type) {
                "local" -> {
                    // In cleanup mode the header button reads deselect, and a header whose isMore
                    // is true swaps its time label for the ll_more row.
                    if (localCleanup) {
                        tvBackUp.setVisible()
                        tvBackUp.text = BaseApp.getAppContext().getString(R.string.deselect)

                        if (item.isMore()) {
                            layoutMore.setVisible()
                            tvTopTime.setGone()
                        }else{
                            layoutMore.setGone()
                            tvTopTime.setVisible()
                        }
                    }else{
                        // Outside cleanup mode, the header backup button is hidden only in the
                        // isIdisk flavor.
                        if (FlavorFeatures.instance.isIdisk()) {
                            tvBackUp.setGone()
                        }else{
                            tvBackUp.setVisible()
                        }
                    }
                }
                "remote" -> {
                    // Remote rows never offer a header backup action.
                    tvBackUp.setGone()
                }
                "media" -> {
                    // Media rows likewise hide the header backup action.
                    tvBackUp.setGone()
                }
            }
        }
    }

    override fun onChange(position: Int): CharSequence {
        // Header rows give an empty popup. For item rows, t is read without a null check and its
        // modTime is formatted by formatSlashDay.
        return if (data[position].isHeader) "" else CommonUtils.DateFormatter.formatSlashDay(data[position].t.modTime())
    }

    /**
     * The cast needs mContext to be an Activity. The success flag is passed in, but the outcome is
     * judged by msg in showRemoteCachedImage.
     */
    private fun dispatchRemoteCacheResult(
        adapter: PhotoFsAdapter,
        item: MySection,
        imgCover: ImageView,
        imagePath: String?,
        success: Boolean,
        msg: String?
    ) {
        (adapter.mContext as Activity).runOnUiThread {
            showRemoteCachedImage(
                msg,
                adapter,
                item,
                imgCover,
                imagePath
            )
        }
    }

    private fun showRemoteCachedImage(
        msg: String?,
        adapter: PhotoFsAdapter,
        item: MySection,
        imgCover: ImageView,
        imagePath: String?
    ) {
        // Identity check against the tag set in convert. If the cell was rebound to another item
        // while the cache call ran, the late result is dropped.
        if (imgCover.getTag(R.id.iv_cover) !== item) return
        // A null or empty msg, or exactly "OK", counts as success and loads imagePath from disk.
        // Any other msg falls back to PhotoBackupHelper.buildPhotoUrl for the current photoType.
        if (!TextUtils.isEmpty(msg) && msg != "OK") {
            Logger.log("加载..." + msg)
            val url = PhotoBackupHelper.buildPhotoUrl(adapter.photoType, item)
            Logger.log("remotePath：$url")
            NetImageLoader.getInstance().load(adapter.mContext, imgCover, url, null, R.drawable.icon_default)
        } else {
            ImageLoader.loadFile(
                adapter.mContext,
                File(imagePath),
                imgCover,
                R.drawable.icon_default
            )
        }
    }

    /**
     * Media-mode counterpart of dispatchRemoteCacheResult, with the same Activity cast and the
     * same hop to the UI thread.
     */
    private fun dispatchLocalCacheResult(
        adapter: PhotoFsAdapter,
        item: MySection,
        imgCover: ImageView,
        imagePath: String?,
        success: Boolean,
        msg: String?
    ) {
        (adapter.mContext as Activity).runOnUiThread {
            showLocalCachedImage(
                msg,
                adapter,
                item,
                imgCover,
                imagePath
            )
        }
    }

    private fun showLocalCachedImage(
        msg: String?,
        adapter: PhotoFsAdapter,
        item: MySection,
        imgCover: ImageView,
        imagePath: String?
    ) {
        // The same stale-cell check as the remote path, against the tag set in convert.
        if (imgCover.getTag(R.id.iv_cover) !== item) return
        // The same success rule as the remote path: only a null, empty or "OK" message reads the
        // cached file.
        if (!TextUtils.isEmpty(msg) && msg != "OK") {
            Logger.log("加载..." + msg)
            val url = PhotoBackupHelper.buildPhotoUrl(adapter.photoType, item)
            Logger.log("remotePath：$url")
            NetImageLoader.getInstance().load(adapter.mContext, imgCover, url, null, R.drawable.icon_default)
        } else {
            ImageLoader.loadFile(
                adapter.mContext,
                File(imagePath),
                imgCover,
                R.drawable.icon_default
            )
        }
    }

    /**
     * Adds the session id as a "sessionId" header, so Glide sends it with video frame requests.
     * The value is read each time a cell is bound.
     */
    private fun buildAuthorizedUrl(url: String): GlideUrl =
        GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("sessionId", SessionManager.getInstance().sessionId)
                .build()
        )

}
