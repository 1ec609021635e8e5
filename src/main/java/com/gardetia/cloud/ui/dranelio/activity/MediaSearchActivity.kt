/*
 * Lists the devices to search across and narrows that list by one category string chosen with six
 * checkboxes. uiSetting fills the adapter once with the online devices followed by a local device.
 * Every checkbox handler rewrites the shared filterType and pushes it to the adapter with
 * setFilterText.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import android.app.Activity
import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.ActivityMediaSearchBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.adapter.MediaSearchAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class MediaSearchActivity : XActivity<ActivityMediaSearchBinding>() {
    companion object {
        fun start(host: Activity?) {
            ActivityRouter.from(host).target(MediaSearchActivity::class.java).launch()
        }
    }

    private val searchAdapter: MediaSearchAdapter by lazy { MediaSearchAdapter(ArrayList()) }

    /**
     * Holds "" for no category, or one of "image", "video", "music", "doc", "archive" or "other".
     */
    private var filterType: String = ""

    override fun initViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_search
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        // The boxes do not clear one another, so several can be checked at once while only one
        // category is applied.
        binding.cbImage.setOnCheckedChangeListener { button, isChecked -> onImageChecked(button, isChecked) }
        binding.cbVideo.setOnCheckedChangeListener { button, isChecked -> onVideoChecked(button, isChecked) }
        binding.cbMusic.setOnCheckedChangeListener { button, isChecked -> onMusicChecked(button, isChecked) }
        binding.cbDoc.setOnCheckedChangeListener { button, isChecked -> onDocChecked(button, isChecked) }
        binding.cbArchive.setOnCheckedChangeListener { button, isChecked -> onArchiveChecked(button, isChecked) }
        binding.cbOther.setOnCheckedChangeListener { button, isChecked -> onOtherChecked(button, isChecked) }
    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.search))

        // When the device manager has no device list, only the local device is shown. The local
        // device is always appended last.
        val devices: MutableList<DeviceBean> = ArrayList()
        if (DeviceManager.getInstance().deviceList != null) {
            // Only the devices that DeviceUtils.filterOnline returns from the manager's list are
            // included.
            devices.addAll(DeviceUtils.filterOnline(DeviceManager.getInstance().deviceList.devices))
        }
        devices.add(DeviceUtils.createLocalDevice())
        searchAdapter.setNewData(devices)

        binding.rvLayout.setNestedScrollingEnabled(false)
        bindRecyclerView(
            binding.rvLayout,
            LinearLayoutManager(this),
            searchAdapter
        )
    }

    /**
     * Each box sets its own category when checked and clears the filter when unchecked if its
     * category is the active one, so the last box checked decides the filter.
     */
    private fun onImageChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) filterType = "image" else if (filterType == "image") filterType = ""
        searchAdapter.setFilterText(filterType)
    }

    private fun onVideoChecked(button: CompoundButton, isChecked: Boolean) {
        // Check image, then video: the filter is "video". Uncheck image: it stays "video", because
        // the active category is not image. Uncheck video: it becomes "".
        if (isChecked) filterType = "video" else if (filterType == "video") filterType = ""
        searchAdapter.setFilterText(filterType)
    }

    private fun onMusicChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) filterType = "music" else if (filterType == "music") filterType = ""
        searchAdapter.setFilterText(filterType)
    }

    private fun onDocChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) filterType = "doc" else if (filterType == "doc") filterType = ""
        searchAdapter.setFilterText(filterType)
    }

    private fun onArchiveChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) filterType = "archive" else if (filterType == "archive") filterType = ""
        searchAdapter.setFilterText(filterType)
    }

    /**
     * The adapter is called even when the filter is unchanged. Unchecking an inactive box re-sends
     * the current value.
     */
    private fun onOtherChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) filterType = "other" else if (filterType == "other") filterType = ""
        searchAdapter.setFilterText(filterType)
    }
}
