package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.ActivityAiSearchBinding
import com.gardetia.cloud.ui.dranelio.adapter.MediaSearchAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initRightImgClick
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.DeviceManager

/**
 * Screen that lists online devices and narrows the list by the media type picked with the check
 * boxes.
 */
class AiSearchActivity :
    XActivity<ActivityAiSearchBinding>(){
    /**
     * Created empty and filled in uiSetting; lazy, so the listeners and the list setup share one
     * instance.
     */
    private val adapter by lazy { MediaSearchAdapter(mutableListOf()) }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_search
    }


    private fun showMenuFor(view: View, @MenuRes id: Int) {
        val menu = PopupMenu(this, view)
        menu.menuInflater.inflate(id, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {

            }
            false
        }
        menu.setOnDismissListener {

        }
        menu.show()
    }

    override fun initViews() {}

    override fun setListener() {
        // Checking a box sets mediaType and unchecking the box of the current type clears it, so
        // the filter follows the last box checked, not the set of checked boxes.
        binding.cbImage.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "image" else if (mediaType == "image") "" else mediaType
            adapter.setFilterText(mediaType)
        }
        binding.cbVideo.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "video" else if (mediaType == "video") "" else mediaType
            adapter.setFilterText(mediaType)
        }
        binding.cbMusic.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "music" else if (mediaType == "music") "" else mediaType
            adapter.setFilterText(mediaType)
        }
        binding.cbDoc.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "doc" else if (mediaType == "doc") "" else mediaType
            adapter.setFilterText(mediaType)
        }
        binding.cbArchive.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "archive" else if (mediaType == "archive") "" else mediaType
            adapter.setFilterText(mediaType)
        }
        binding.cbOther.setOnCheckedChangeListener { _, isChecked ->
            mediaType = if (isChecked) "other" else if (mediaType == "other") "" else mediaType
            adapter.setFilterText(mediaType)
        }
    }

    override fun initData(bundle: Bundle?) {}
    /**
     * Empty until a box is checked, and empty again when the box of the current type is unchecked.
     */
    private var mediaType = "";

    override fun uiSetting() {
        binding.includeTitle.toolbar.initRightImgClick(
            this,
            "星桥AI助手",
            R.drawable.ic_baseline_more_black_horiz_24
        ) {
                showMenuFor(
                    it.rightImageButton!!,
                    R.menu.menu_search
                )
        }

        // Only devices that filterOnline keeps are shown; the list is read once, so later device
        // changes do not refresh it.
        val data = DeviceUtils.filterOnline(DeviceManager.getInstance().deviceList.devices)
        adapter.setNewData(data)


        binding.rvLayout.run {
            // Nested scrolling is off so the list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false
            bindRecyclerView(LinearLayoutManager(this@AiSearchActivity), this@AiSearchActivity.adapter)
        }
    }

    companion object

}
