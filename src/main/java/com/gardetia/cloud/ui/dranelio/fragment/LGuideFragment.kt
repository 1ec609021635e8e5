/*
 * Shows a guide screen with a rotating image banner and a tab strip whose selected tab decides
 * which guide entries fill a list. initData asks the view model to load banners and guide groups,
 * then observes both. Banner data builds the banner pages, and guide data adds one tab per group
 * and fills the adapter with the second group, or the first when there is only one. The tab
 * listener matches the selected tab's id to a group and swaps the adapter data, and item and
 * banner clicks open WebActivity with the entry's link. The lateinit adapter is created in
 * uiSetting, and both the observer and setListener rely on it already being set.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account.SessionManager
import com.google.android.material.tabs.TabLayout
import com.gardetia.cloud.architecture.viewmodel.GuideViewModel
import com.gardetia.cloud.databinding.FragmentLGuideBinding
import com.gardetia.cloud.storage.bean.GuideBannerBean
import com.gardetia.cloud.storage.bean.GuideListBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.adapter.ImageResourceAdapter
import com.gardetia.cloud.ui.dranelio.adapter.GuideAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.CommonUtils.AndroidUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setTitleBarRightIcon
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * 指南 fragment
 */
class LGuideFragment : XFragment<FragmentLGuideBinding>() {
    /**
     * Scoped to this fragment, so the loaded lists live as long as the fragment does.
     */
    private val guideViewModel: GuideViewModel by viewModels()


    private lateinit var guideAdapter: GuideAdapter
    private var transitionName: String? = null
    private var layoutResId: Int = 0
    private var transitionNameViewId: Int = 0

    /**
     * Holds the last non-empty group list so the tab listener can map tab ids back to groups. It
     * stays empty until the first delivery, so a tab selection before then changes nothing.
     */
    private var guideList: List<GuideListBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_l_guide
    }

    override fun initData(savedInstanceState: Bundle?) {
        guideViewModel.loadBanners()
        guideViewModel.loadGuideList()
        // A null banner list is skipped and leaves the banner unbuilt.
        guideViewModel.getBanners().observe(this) {
            if (it != null) {
                useBanner(it)
            }
        }

        guideViewModel.getGuideList().observe(this) {
            // An empty list leaves the tabs and adapter as they are.
            if (it.size != 0) {
                guideList = it
                for (bean in it) {
                    val newTab = binding.tabLayout.newTab()
                    // The tab id carries the group id, which is how onTabSelected finds the group
                    // again. For example, a group with id "7" gets tab id 7.
                    newTab.id = bean.id.toInt()
                    newTab.text = bean.tagName
                    binding.tabLayout.addTab(newTab)
                }

                val size = it.size
                // With three groups, tab index 1 is selected and the second group's entries are
                // shown. With exactly one group, index 0 is used.
                if (size > 1) {
                    binding.tabLayout.getTabAt(1)?.select()

                    guideAdapter.setNewData(it[1].guideList)
                } else {
                    binding.tabLayout.getTabAt(0)?.select()

                    guideAdapter.setNewData(it[0].guideList)
                }
            }
        }
    }

    private fun login() {
        // Confirming the popup starts LoginActivity.
        val mCommonTwoPopup =
            CommonTwoPopup(activity) { LoginActivity.start(activity) }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                // Title and tips are set in onCreated, after the popup's own UI exists.
                override fun onCreated() {
                    // 创建弹窗的ui
                    mCommonTwoPopup.setTitle("温馨提示")
                    mCommonTwoPopup.setTips("需要登录账号才能使用该功能")
                }
            })
            .asCustom(mCommonTwoPopup).show()
    }

    private fun useBanner(list: List<GuideBannerBean>) {
        val pageSize =
            resources.getDimensionPixelOffset(R.dimen.dim6)
        val leftMargin =
            resources.getDimensionPixelOffset(R.dimen.dim3)
        val rightMargin =
            resources.getDimensionPixelOffset(R.dimen.dim3)

        // Covers are added in list order, so a banner page position is also the index into list
        // for the click handler.
        val images = arrayListOf<String>()
        for (guideBannerBean in list) {
            images.add(guideBannerBean.cover)
        }
        // The click handler indexes the original list by page position, which matches because
        // images keeps the same order.
        binding.banner.z(4).B(8).setRevealWidth(leftMargin, rightMargin)
            .setScrollDuration(1000)
            .setAdapter(ImageResourceAdapter(pageSize))
            .setInterval(5000).setPageMargin(resources.getDimensionPixelOffset(R.dimen.dim10))
            .I(resources.getDimensionPixelOffset(R.dimen.dim10))
            .setPageStyle(8)
            .setOnPageClickListener { position ->
                WebActivity.start(
                    activity,
                    list[position].link
                )
            }
            .create(images)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments hold the transition settings. Absent keys leave the field defaults in place.
        arguments?.let {
            layoutResId = it.getInt(KEY_LAYOUT_RES_ID)

            transitionName = it.getString(KEY_TRANSITION_NAME)
            transitionNameViewId = it.getInt(KEY_TRANSITION_NAME_VIEW_ID)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loop is stopped both here and in onPause, and onResume starts it again.
        binding.banner.stopLoop()
    }

    override fun onPause() {
        super.onPause()
        binding.banner.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.startLoop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (transitionName != null) {
            // A view id of -1 gives the transition name to the root view. Any other id names the
            // child view found by that id.
            if (transitionNameViewId != -1) {
                ViewCompat.setTransitionName(
                    view.findViewById(transitionNameViewId),
                    transitionName
                )
            } else {
                ViewCompat.setTransitionName(view, transitionName)
            }
        }

    }

    override fun setListener() {

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every group is checked. A tab whose id matches no group leaves the list data
                // unchanged.
                if (guideList.size != 0) {
                    for (i in guideList) {
                        if (tab != null && tab.id == i.id?.toInt()) {
                            guideAdapter.setNewData(i.guideList)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        guideAdapter.setOnItemClickListener { adapter, view, position ->
            //内部跳转
            WebActivity.start(activity, (guideAdapter.data[position] as GuideListBean.GuideListDTO).link)
        }

    }

    override fun setViewModel() {
    }

    override fun uiSetting() {
        setTitleBarRightIcon(binding.includeToolbar.toolbar, activity, "指南", R.drawable.nav_scan
        ) {
            AndroidUtils.requestCameraPermission(
                activity
            ) {
                // The login check runs inside the permission callback, so the scanner opens only
                // after the permission step and only with an active session.
                if (!SessionManager.getInstance().isLogin) {
                    login()
                } else {
                    ScanQRCodeActivity.start(activity)
                }
            }
        }

        // The adapter starts without data and is filled once the guide list arrives.
        guideAdapter = GuideAdapter(null)
        binding.rvLayout.bindRecyclerView(LinearLayoutManager(activity), guideAdapter)
    }

    /**
     * Argument keys read in onCreate.
     */
    companion object {

        private const val KEY_TRANSITION_NAME = "KEY_TRANSITION_NAME"
        private const val KEY_TRANSITION_NAME_VIEW_ID = "KEY_TRANSITION_NAME_VIEW_ID"

        private const val KEY_LAYOUT_RES_ID = "KEY_LAYOUT_RES_ID"
    }
}
