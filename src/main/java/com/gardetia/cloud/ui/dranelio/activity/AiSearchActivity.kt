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
        // Each box sets mediaType whether it is being checked or unchecked, so the filter follows
        // the last box touched, not the set of checked boxes.
        binding.cbImage.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "image"
            adapter.setFilterText(mediaType)
        }
        binding.cbVideo.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "video"
            adapter.setFilterText(mediaType)
        }
        binding.cbMusic.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "music"
            adapter.setFilterText(mediaType)
        }
        binding.cbDoc.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "doc"
            adapter.setFilterText(mediaType)
        }
        binding.cbArchive.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "archive"
            adapter.setFilterText(mediaType)
        }
        binding.cbOther.setOnCheckedChangeListener { _, isChecked ->
            mediaType = "other"
            adapter.setFilterText(mediaType)
        }
    }

    override fun initData(bundle: Bundle?) {}
    /**
     * Empty until a box is toggled, and the adapter is never given the empty value here.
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
