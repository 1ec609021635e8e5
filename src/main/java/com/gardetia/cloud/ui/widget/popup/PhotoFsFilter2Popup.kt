/*
 * Attached popup with two single-choice lists, one for media type and one for grouping, that turns
 * a tapped position into a key string and reports the current pair of keys through action.
 * onCreate builds both lists from string resources and wires their item clicks. updateFilter works
 * the other way, mapping stored keys back to the visible label so the lists show existing state.
 * filterType and vision are shared by both paths, so each click sends the new value of one choice
 * together with the last value of the other.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupPhotoFsFilter2Binding
import com.gardetia.cloud.ui.dranelio.adapter.CommonSelectAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.AttachPopupView
import util.Logger

class PhotoFsFilter2Popup(
    context: Context,
    val action: (String, String) -> Unit,
) : AttachPopupView(context) {

    private lateinit var mBinding: PopupPhotoFsFilter2Binding
    private lateinit var typeAdapter: CommonSelectAdapter
    private lateinit var visionAdapter: CommonSelectAdapter
    /**
     * Until updateFilter runs, the first click sends these defaults for the choice not tapped,
     * e.g. tapping "video" sends ("video", "default").
     */
    private var filterType = "all"
    private var vision = "default"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_photo_fs_filter2
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // The order of this list must match onTypeSelected: position 0 is "all", 1 is "video", 2
        // is "pic".
        val typeList = mutableListOf(
            BaseApp.getContext().getString(R.string.video_and_image),
            BaseApp.getContext().getString(R.string.video),
            BaseApp.getContext().getString(R.string.image),
        )
        // The order of this list must match onVisionSelected: positions 0 to 3 are "default",
        // "day", "month", "year".
        val visionList = mutableListOf(
            BaseApp.getContext().getString(R.string.show_by_default),
            BaseApp.getContext().getString(R.string.show_by_day),
            BaseApp.getContext().getString(R.string.show_by_month),
            BaseApp.getContext().getString(R.string.show_by_year),
        )
        typeAdapter = CommonSelectAdapter(typeList)
        mBinding.rvType.bindRecyclerViewScroll(LinearLayoutManager(context), typeAdapter, false)
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onTypeSelected(adapter, view, position)
        }
        visionAdapter = CommonSelectAdapter(visionList)
        mBinding.rvVision.bindRecyclerViewScroll(LinearLayoutManager(context), visionAdapter, false)
        visionAdapter.setOnItemClickListener { adapter, view, position ->
            onVisionSelected(adapter, view, position)
        }
    }

    /**
     * The adapters are lateinit, so this throws if called before onCreate() has built them.
     */
    fun updateFilter(photoFilterType: String, photoFilterVision: String) {
        this.filterType = photoFilterType
        // Each key is turned back into the same localized label used to build typeList. A key not
        // listed here is still stored in filterType, but the selected item stays as it was.
        when (photoFilterType) {
            "video" -> typeAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.video)
            )

            "pic" -> typeAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.image)
            )

            "all" -> typeAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.video_and_image)
            )
        }
        this.vision = photoFilterVision
        // Same mapping for the grouping list. An unknown key is stored without changing the
        // selected item.
        when (photoFilterVision) {
            "day" -> visionAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.show_by_day)
            )

            "year" -> visionAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.show_by_year)
            )

            "month" -> visionAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.show_by_month)
            )

            "default" -> visionAdapter.setSelectedItem(
                BaseApp.getContext().getString(R.string.show_by_default)
            )
        }
        // Runs after both fields are assigned, so it logs the pair that later clicks will send.
        Logger.logFilter(filterType, vision)
    }

    private fun onTypeSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        n()
        // A position outside 0..2 leaves filterType unchanged, and action still fires with the
        // previous value.
        when (position) {
            0 -> {
                filterType = "all"
            }

            1 -> {
                filterType = "video"
            }

            2 -> {
                filterType = "pic"
            }
        }
        // Tapping position 1 while vision is "month" sends ("video", "month").
        action.invoke(filterType, vision)
    }

    private fun onVisionSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        n()
        // A position outside 0..3 keeps the previous vision, which is then sent again.
        when (position) {
            0 -> {
                vision = "default"
            }

            1 -> {
                vision = "day"
            }

            2 -> {
                vision = "month"
            }

            3 -> {
                vision = "year"
            }
        }
        action.invoke(filterType, vision)
    }

}
