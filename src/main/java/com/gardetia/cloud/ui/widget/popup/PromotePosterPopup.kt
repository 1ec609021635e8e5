/*
 * Shows an announcement poster in a centered popup and routes a tap on it by the announcement's
 * meta JSON. onCreate binds the view and wires up both click handlers. setData must come after
 * onCreate, because it loads the image into the binding and stores the announcement the handlers
 * read. Both closing and tapping the poster save the announcement id through SettingsStore before
 * n() is called.
 */
package com.gardetia.cloud.ui.widget.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.gardetia.cloud.databinding.PopupPromotePosterBinding
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.storage.bean.MetaBean
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.utils.UrlHelper
import com.gardetia.cloud.utils.ext.loadImage
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.CenterPopupView
import account.SettingsStore
import display.ScreenUtil

class PromotePosterPopup(context: Context) : CenterPopupView(context) {
    private lateinit var binding: PopupPromotePosterBinding
    /**
     * Null until setData runs. Until then, both handlers skip opening a link and skip saving an
     * id.
     */
    private var announcement: AnnouncementsBean? = null

    /**
     * binding must already exist, so call this only after onCreate() has bound the view.
     */
    fun setData(announcementsBean: AnnouncementsBean) {
        announcement = announcementsBean
        binding.ivCover.loadImage(announcementsBean.imgUrl)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_promote_poster

    override fun getMaxWidth(): Int {
        // When popupInfo.maxWidth is 0, the width falls back to 90% of the screen, e.g. 972 px on a 1080 px
        // wide screen.
        return if (0 == popupInfo.maxWidth) {
            (ScreenUtil.getScreenWidth(context) * (0.9f)).toInt()
        } else {
            popupInfo.maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopupPromotePosterBinding>(popupImplView)!!
        binding.ivClose.setDebouncedClickListener {
            // The id is saved on close, so the same poster is recorded as handled even when it was
            // never tapped.
            announcement?.run { SettingsStore.savePromotePosterId(this.id) }
            n()
        }
        binding.ivCover.setDebouncedClickListener {
            announcement?.run {
                // A null or empty meta skips parsing and opens url in the browser. The "dranelio"
                // type casts context to Activity for WebActivity.startWithProxy, so this popup
                // needs an Activity context. The "bilibili" type opens meta.key as a video, and
                // any other type falls back to the browser.
                if (!TextUtils.isEmpty(meta)) {
                    val meta = Gson().fromJson(this.meta, MetaBean::class.java)
                    when (meta.type) {
                        "dranelio" -> {
                            WebActivity.startWithProxy(context as Activity, url, true)
                        }

                        "bilibili" -> {
                            UrlHelper.openBilibiliVideo(context, meta.key)
                        }

                        else -> {
                            UrlHelper.openUrlInBrowser(context, url)
                        }
                    }
                } else {
                    UrlHelper.openUrlInBrowser(context, url)
                }

            }
            // Runs after whichever branch above, so a tapped poster saves its id the same way a
            // closed one does.
            announcement?.run { SettingsStore.savePromotePosterId(this.id) }
            n()
        }
    }
}
