/*
 * Each row holds a nested three-column grid, driven by a PhotoFsAdapter built on every bind and
 * filled with the row's smilerList. Grid items are cast to MySection. Tapping an item opens it
 * through FileOpener: a video player if its key matches a video URL, a photo preview otherwise.
 * The nested adapter is always put in multi-check mode, so a child click on view_select toggles
 * that cell's cover and checkbox instead of opening it. The handlers reach the nested adapter
 * through the Lazy created in convert.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.OpenPhotoPreviewAction
import com.gardetia.cloud.photofs.PlayVideoAction
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.views.FullyGridLayoutManager
import com.gardetia.cloud.photofs.views.PhotoSpacingDecoration
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.SmilerMedia
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import opener.FileOpener
import config.ServerConfig.AppConstants
import util.Logger

class SmilerAdapter(data: MutableList<SmilerMedia?>) :
    BaseQuickAdapter<SmilerMedia, BaseViewHolder>(
        R.layout.adapter_smiler, data
    ) {
    private val tag: String = AppConstants.LOG_TAG

    /**
     * Reads the tapped item from the nested adapter's data by position. A video goes to
     * PlayVideoAction with only that section. Anything else goes to OpenPhotoPreviewAction, which
     * gets the whole data list along with the tapped section.
     */
    private fun openItem(
        photoFsAdapter: Lazy<PhotoFsAdapter>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        Logger.log("MySection: " + (photoFsAdapter.value.data[position] as MySection).t.fileName())
        Logger.log("MySection: " + (photoFsAdapter.value.data[position] as MySection).t.filePath())
        if (MediaTypeMatcher.isVideoUrl((photoFsAdapter.value.data[position] as MySection).t.key())) {
            FileOpener.getInstance().open(
                PlayVideoAction(
                    mContext,
                    "local",
                    (photoFsAdapter.value.data[position] as MySection)
                )
            )
        } else {
            FileOpener.getInstance().open(
                OpenPhotoPreviewAction(
                    mContext,
                    "local",
                    photoFsAdapter.value.data,
                    (photoFsAdapter.value.data[position] as MySection)
                )
            )
        }
    }

    private fun handleItemChildClick(
        photoFsAdapter: Lazy<PhotoFsAdapter>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only view_select is handled, and every other child view id is ignored.
        when (view.id) {
            R.id.view_select -> {
                // Header rows carry no selectable media and are ignored.
                if ((photoFsAdapter.value.data[position] as MySection).isHeader) {
                    return
                }
                if (photoFsAdapter.value.isMultiCheck()) {
                    val viewCover: View =
                        photoFsAdapter.value.getViewByPosition(position, R.id.view_cover) as View
                    val imgSelection: CheckBox =
                        photoFsAdapter.value.getViewByPosition(
                            position,
                            R.id.img_selection
                        ) as CheckBox
                    // Selection state is read from the cover view's visibility, not from the data.
                    // A visible cover means selected, so a tap clears it, and a hidden cover gets
                    // set. The checkbox stays visible in both states and only its checked flag
                    // changes.
                    if (viewCover.visibility == View.VISIBLE) {
                        viewCover.setGone()
                        imgSelection.setVisible()
                        imgSelection.isChecked = false
                    } else {
                        viewCover.setVisible()
                        imgSelection.setVisible()
                        imgSelection.isChecked = true
                    }
                } else {
                    // This path runs when multi-check is off and opens the item the same way
                    // openItem does.
                    Logger.log("MySection: " + (photoFsAdapter.value.data[position] as MySection).t.fileName())
                    Logger.log("MySection: " + (photoFsAdapter.value.data[position] as MySection).t.filePath())
                    if (MediaTypeMatcher.isVideoUrl((photoFsAdapter.value.data[position] as MySection).t.key())) {
                        FileOpener.getInstance().open(
                            PlayVideoAction(
                                mContext,
                                "local",
                                (photoFsAdapter.value.data[position] as MySection)
                            )
                        )
                    } else {
                        FileOpener.getInstance().open(
                            OpenPhotoPreviewAction(
                                mContext,
                                "local",
                                photoFsAdapter.value.data,
                                (photoFsAdapter.value.data[position] as MySection)
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A fresh nested adapter is created on every bind, and a recycled row keeps the single spacing
     * decoration it was first given.
     */
    override fun convert(holder: BaseViewHolder, item: SmilerMedia) {
        val rvSmiler: RecyclerView = holder.getView<RecyclerView>(R.id.rv_smiler)
        // Although it is lazy, the adapter is created at once by the .value on the next line. The
        // Lazy itself is what the click handlers receive.
        val fsAdapterLazy: Lazy<PhotoFsAdapter> = lazy {
            PhotoFsAdapter(
                ArrayList())
        }
        fsAdapterLazy.value.setOnItemClickListener { adapter, view, position ->
            openItem(fsAdapterLazy, adapter, view, position) }
        fsAdapterLazy.value.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(fsAdapterLazy, adapter, view, position) }
        // The grid has three columns and scrolls vertically.
        val gridLayoutManager = FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        // 2dp间距,这里单位转换下
        val spacingInPixels = PhotoMediaUtils.dpToPx(mContext, 2f)
        // All existing decorations are scanned, and one is added only if none is a
        // PhotoSpacingDecoration. Its span count of 3 matches the grid.
        if ((0 until rvSmiler.itemDecorationCount).none { rvSmiler.getItemDecorationAt(it) is PhotoSpacingDecoration }) {
            rvSmiler.addItemDecoration(
                PhotoSpacingDecoration(
                    3,
                    spacingInPixels,
                    false
                )
            )
        }
        // The empty layout layout_empty_photo is shown when the list has no items.
        rvSmiler.bindRecyclerEmptyNoScroll(
            gridLayoutManager,
            fsAdapterLazy.value,
            R.layout.layout_empty_photo
        )
        // These settings are made before setNewData, so the data is bound with local-photo,
        // cleanup and multi-check options already in place.
        fsAdapterLazy.value.setLocalCleanup(true)
        fsAdapterLazy.value.setPhotoType("local")
        fsAdapterLazy.value.setMultiCheck(true)
        fsAdapterLazy.value.setNewData(item.smilerList)
    }
}
