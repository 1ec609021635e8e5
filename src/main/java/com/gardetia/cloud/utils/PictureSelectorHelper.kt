/*
 * Opens the PictureSelector gallery with a fixed look and a cap of 100 items, then hands the
 * caller the chosen files as path strings. openGallery2 builds the request, takes its UI style
 * from createStyle, and registers a GalleryResultCallback that wraps the caller's action. When the
 * picker returns, the callback drops entries whose realPath is empty and prefixes each remaining
 * path with a root read from SessionManager. It then calls the action once with that list. On an
 * empty result, or on cancel, the action is never called.
 */
package com.gardetia.cloud.utils

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.dranelio.easyexplorer.common.base.BaseApp
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import util.Logger
import account.SessionManager

object PictureSelectorHelper {

    /**
     * Adapts the picker's result listener to a plain function callback. The action runs at most
     * once per result, and only with a non-empty list.
     */
    class GalleryResultCallback(private val action: (List<String>) -> Unit) :
        OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result ends here without calling action, so callers never receive an
            // empty-list call from this path.
            if (result == null || result.size == 0) {
                return
            }
            val gson = Gson()
            // Only the first entry is serialized to the log; the other entries are not logged.
            val json = gson.toJson(result[0])
            Logger.log(json)

            // Entries whose realPath is null or empty are skipped, so the list can be shorter than
            // result and its indexes need not match result's.
            val paths = result.mapNotNull { localMedia ->
                localMedia.realPath.takeIf { !TextUtils.isEmpty(it) }
            }
            // If every entry was skipped, the action is not called at all.
            if (paths.isEmpty()) return

            // Guava's Lists.transform returns a lazy view, so the prefix is built, and
            // realRootPath read, each time an element is accessed rather than once here. Example:
            // if realRootPath() returned "root", then "/DCIM/a.jpg" would become
            // "/root/abs/DCIM/a.jpg", with the path's own leading slash supplying the separator
            // after abs.
            val absolutePaths = Lists.transform<String, String>(paths) { path ->
                "/" + SessionManager.getInstance().realRootPath() + "/abs" + path
            }
            action(absolutePaths)
        }

        /**
         * Cancelling does nothing, so the caller gets no signal that the picker closed without a
         * choice.
         */
        override fun onCancel() {}
    }

    /**
     * Builds a fresh style object on each call from library and app resources. Colors are resolved
     * through BaseApp's application context, so that context must already be available when this
     * runs.
     */
    fun createStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = false
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        selectMainStyle.selectNormalBackgroundResources =
            R.drawable.ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor =
            ContextCompat.getColor(BaseApp.getAppContext(), com.luck.picture.lib.R.color.ps_color_53575e)
        selectMainStyle.setSelectNormalText(com.luck.picture.lib.R.string.ps_send)
        selectMainStyle.adapterPreviewGalleryBackgroundResource =
            com.dranelio.easyexplorer.R.drawable.ps_preview_gallery_bg
        selectMainStyle.adapterPreviewGalleryItemSize = com.blankj.utilcode.util.SizeUtils.dp2px(52f)
        selectMainStyle.setPreviewSelectText(com.luck.picture.lib.R.string.ps_select)

        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor =
            ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
        selectMainStyle.previewSelectMarginRight = com.blankj.utilcode.util.SizeUtils.dp2px(6f)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg

        selectMainStyle.setSelectText(R.string.ps_send_num)

        selectMainStyle.selectTextColor =
            ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
        selectMainStyle.mainListBackgroundColor =
            ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black)
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource =
            R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource =
            R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource =
            R.drawable.ps_ic_normal_back
        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
            ContextCompat.getColor(BaseApp.getAppContext(), R.color.ps_color_half_grey)
        bottomNavBarStyle.setBottomPreviewNormalText(com.dranelio.easyexplorer.R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ContextCompat.getColor(BaseApp.getAppContext(), com.dranelio.easyexplorer.R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(com.dranelio.easyexplorer.R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(BaseApp.getAppContext(), com.just.agentweb.R.color.white)
        // 设置TitleBar风格
        selectorStyle.titleBarStyle = titleBarStyle
        // 设置底部导航条Style
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        // 设置主题Style
        selectorStyle.selectMainStyle = selectMainStyle
        // 设置Activity动画Style
        val windowAnimationStyle = PictureWindowAnimationStyle()
        windowAnimationStyle.activityEnterAnimation =
            R.anim.ps_anim_up_in
        windowAnimationStyle.activityExitAnimation =
            R.anim.ps_anim_down_out
        selectorStyle.windowAnimationStyle = windowAnimationStyle
        return selectorStyle
    }

    fun openGallery2(
        context: Context,
        selectMimeType: Int,
        action: (List<String>) -> Unit
    ) {
        // selectMimeType goes to openGallery unchanged; selection is capped at 100 items and GIFs
        // are included. forResult starts the picker and delivers the outcome later through the
        // callback, so this method returns before any path is known.
        PictureSelector.create(context)
            .openGallery(selectMimeType)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(createStyle())
            .setMaxSelectNum(100)
            .isGif(true)
            .forResult(GalleryResultCallback(action))
    }

}
