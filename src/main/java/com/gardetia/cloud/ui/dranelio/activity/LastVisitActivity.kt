/*
 * Shows three fragments in a pager driven by a tab layout, with a clear action that runs
 * ClearClickHandler. setupTabs fills the fragment list, hands it to the pager, then adds the tab
 * listener. Selecting a tab jumps the pager to that position and posts a "dismiss_photo_multi"
 * event. uiSetting hides the third tab's view.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.ui.dranelio.fragment.CommonFoldersFragment
import com.gardetia.cloud.ui.dranelio.fragment.LastVisitFragment
import com.gardetia.cloud.ui.dranelio.fragment.NaviFragment
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setFragmentListPager
import com.gardetia.cloud.databinding.ActivityLastVisitBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class LastVisitActivity : XActivity<ActivityLastVisitBinding>() {

    /**
     * Pages in tab order; setupTabs only appends, so calling it twice would duplicate them.
     */
    private val fragments = arrayListOf<Fragment>()

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity).target(LastVisitActivity::class.java).start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_last_visit
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTabs()
    }

    override fun initViews() {

    }

    override fun setListener() {
        // A new ClearClickHandler is built on every tap and invoked with the clicked view.
        binding.tvClear.setDebouncedClickListener { ClearClickHandler(this).invoke(it) }
    }

    override fun uiSetting() {
        binding.title.toolbar.initCloseTitle(this, "常用文件")
        FlavorFeatures.instance.isEnabled()
        // Only the tab view is hidden; its page stays in the pager. getTabAt gives null if there
        // are fewer than three tabs, and then nothing changes.
        binding.tabLayout.getTabAt(2)?.view?.visibility = View.GONE
    }

    fun setupTabs() {
        fragments.add(CommonFoldersFragment())
        fragments.add(LastVisitFragment())
        fragments.add(NaviFragment())
        binding.vpLayout.setFragmentListPager(
            this,
            fragments
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Passing false skips the smooth scroll, so the pager jumps straight to the
                    // selected page.
                    binding.vpLayout.setCurrentItem(tab.position, false)
                    LiveEventBus.get<Any>("dismiss_photo_multi").post(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
