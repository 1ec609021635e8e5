/*
 * Shows aria2 tasks in three tabs: running, waiting, and completed or stopped. The tabs sit on a
 * ViewPager linked to a magic indicator, under a toolbar with a clear menu whose listener receives
 * this fragment. The latest task list posted on the "aria2_current_tab_task" bus is kept in
 * taskList.
 */
package com.gardetia.cloud.ui.aria2.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.FragmentAria2TaskBinding
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.utils.ext.bindMagicIndicatorAdjust
import com.gardetia.cloud.utils.ext.initToolbarMenuNoColor
import com.gardetia.cloud.utils.ext.setProcessingPager
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment

class Aria2TaskFragment : XFragment<FragmentAria2TaskBinding>() {
    lateinit var aria2ViewModel: Aria2ViewModel
    var taskList: MutableList<Aria2TellBean>? = null
    /**
     * The title order fixes the tab order on the indicator, with titles matched to pager pages by
     * index.
     */
    fun getTitleList(): ArrayList<String> {
        return arrayListOf("进行中", "等待中", "已完成/停止")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aria2_task
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {
        LiveEventBus.get("aria2_current_tab_task", List::class.java).observe(this) {
            // Replaces the stored reference with each posted list through an unchecked cast. The
            // list is not copied.
            taskList = it as MutableList<Aria2TellBean>
        }
    }

    override fun setViewModel() {
        // This Aria2ViewModel instance belongs to this fragment alone.
        aria2ViewModel = ViewModelProviders.of(this)[Aria2ViewModel::class.java]
    }

    override fun uiSetting() {
        initToolbarMenuNoColor(
            binding.toolbarLayout.toolbar,
            activity,
            getString(R.string.remote_download),
            R.menu.menu_clear,
            ClearMenuListener(this)
        )

        setProcessingPager(binding.viewPager, this)

        binding.magicIndicator.bindMagicIndicatorAdjust(binding.viewPager, getTitleList()) {
        }
    }
}
