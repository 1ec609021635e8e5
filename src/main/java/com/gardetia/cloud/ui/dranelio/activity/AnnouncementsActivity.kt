package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityAnnouncementsBinding
import com.gardetia.cloud.ui.dranelio.adapter.AnnouncementsAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class AnnouncementsActivity : XActivity<ActivityAnnouncementsBinding>() {

    private val viewModel by viewModels<UserViewModel>()

    private val adapter by lazy { AnnouncementsAdapter(mutableListOf()) }

    override fun getLayoutId() = R.layout.activity_announcements

    override fun initViews() {

    }

    override fun setListener() {
        adapter.setOnItemClickListener { adapter, view, position ->




        }
    }

    override fun initData(bundle: Bundle?) {
        // The load is started before the observer is attached; LiveData still hands the latest
        // value to the observer once it becomes active.
        viewModel.loadUnreadAnnouncements()
        viewModel.unreadAnnouncements.observe(this) {
            // Each emission replaces the whole list rather than appending to it.
            adapter.setNewData(it)
        }
    }

    override fun uiSetting() {

        binding.includeTitle.toolbar.initCloseTitle(this, "公告")

        // The empty view shows until the first announcements arrive or when the result is an empty
        // list.
        binding.rvLayout.bindRecyclerWithEmpty(LinearLayoutManager(this), adapter)
    }

    companion object

}
