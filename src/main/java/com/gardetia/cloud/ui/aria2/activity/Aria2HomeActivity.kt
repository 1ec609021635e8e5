package com.gardetia.cloud.ui.aria2.activity

import android.app.Activity
import android.os.Bundle
import app.tab.TabItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.ActivityAria2HomeBinding
import com.gardetia.cloud.storage.bean.TabEntity
import com.gardetia.cloud.utils.ext.setAria2Pager
import com.gardetia.cloud.utils.ext.setBottomNavigationAction
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.WindowUtils
import router.ActivityRouter

class Aria2HomeActivity : XActivity<ActivityAria2HomeBinding>() {
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .target(Aria2HomeActivity::class.java)
                .start()
        }
    }

    private val titles = arrayOf("首页", "任务")

    private val unselectedIcons =
        intArrayOf(R.drawable.ic_tab_home_false, R.drawable.ic_tab_task_false)

    private val selectedIcons = intArrayOf(R.drawable.ic_tab_home_true, R.drawable.ic_tab_task_true)

    private val tabEntities = ArrayList<TabItem>()

    override fun getLayoutId(): Int {
        return R.layout.activity_aria2_home
    }


    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        LiveEventBus.get("aria2_tab", Int::class.java).observe(this) {
            binding.vpLayout.setCurrentItem(it, false)
        }

    }

    override fun uiSetting() {
        WindowUtils.setupWindow(window)
        do {
            var i = 0
            while (i < titles.size) {
                tabEntities.add(
                    TabEntity(titles[i], selectedIcons[i], unselectedIcons[i])
                )
                i++
            }
        } while (false)
        binding.vpLayout.setAria2Pager(this)
        // the callback receives the id of the selected menu item
        binding.mainBottom.setBottomNavigationAction() { itemId ->
            when (itemId) {
                R.id.menu_aria2_home -> {
                    binding.vpLayout.setCurrentItem(0, false)

                }

                R.id.menu_aria2_task -> {
                    binding.vpLayout.setCurrentItem(1, false)
                }
            }
        }
    }

}
