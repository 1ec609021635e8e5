/*
 * Builds the home screen: a toolbar with scan and search buttons over five lists (common,
 * directories, devices, media, apps), each bound in uiSetting to its own adapter. setListener
 * sends the search bar to MediaSearchActivity, addDeviceText to AddDeviceActivity and
 * commonAllText to LastVisitActivity, and hooks the common list's btn_more to a popup menu. Both
 * toolbar actions first check SessionManager login state. When the user is logged out, they show a
 * login prompt popup instead.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.FragmentLHomeBinding
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity
import com.gardetia.cloud.ui.dranelio.activity.LastVisitActivity
import com.gardetia.cloud.ui.dranelio.activity.MediaSearchActivity
import com.gardetia.cloud.ui.dranelio.adapter.HomeAppAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeCommonAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDeviceAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMediaAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initHideLeftRightTwoButtons
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import account.SessionManager

class LHomeFragment : XFragment<FragmentLHomeBinding>() {
    /**
     * Each adapter is lazy, so setListener and uiSetting get the same instance whichever runs
     * first. All five start from an empty ArrayList.
     */
    private val homeCommonAdapter by lazy {HomeCommonAdapter(arrayListOf())}
    private val homeDirAdapter by lazy {HomeDirAdapter(arrayListOf())}
    private val homeDeviceAdapter by lazy {HomeDeviceAdapter(arrayListOf())}
    private val homeMediaAdapter by lazy {HomeMediaAdapter(arrayListOf())}
    private val homeAppAdapter by lazy {HomeAppAdapter(arrayListOf())}

    override fun getLayoutId() = R.layout.fragment_l_home

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.searchBar.setDebouncedClickListener{
            MediaSearchActivity.start(activity)
        }
        binding.includeHomeDevice.addDeviceText.setDebouncedClickListener{
            AddDeviceActivity.start(activity)
        }
        binding.includeHomeCommon.commonAllText.setDebouncedClickListener{
            LastVisitActivity.start(activity)
        }

        // Only the btn_more child is handled; clicks on other child ids fall through the when. The
        // item position is ignored, so every row opens the same menu.
        homeCommonAdapter.setOnItemChildClickListener{_, view, _ ->
            when(view.id){
                R.id.btn_more ->{
                    showMenu(view, R.menu.menu_home_common)
                }
            }
        }
    }

    override fun setViewModel() {
    }

    /**
     * Common and media lists scroll horizontally in a single row, directories and devices use a
     * 2-column grid, and apps a 4-column grid. For example, 8 apps fill two rows of four.
     */
    override fun uiSetting() {
        // 设置父容器Toolbar
        binding.includeTitle.titleBar.initHideLeftRightTwoButtons(
            activity,
            getString(R.string.menu_home),
            R.drawable.nav_scan,
            R.drawable.ic_baseline_search_24,
            {
                // Both toolbar buttons check SessionManager.isLogin first, so a logged-out user
                // gets the login popup instead of the action.
                if (!SessionManager.getInstance().isLogin){
                    login()
                }else{
                    // 打开扫一扫
                    PermissionHelper.requestCameraPermission(activity) {
                        // The scanner is started from the callback handed to
                        // requestCameraPermission rather than directly, so opening it goes through
                        // the camera permission request.
                        ScanQRCodeActivity.start(activity)
                    }
                }
            },
            {
                if (!SessionManager.getInstance().isLogin){
                    login()
                }else{
                    // 打开搜索页
                    MediaSearchActivity.start(activity)
                }
            }
        )

        // 初始化常现目录列表
        binding.includeHomeCommon.commonRecyclerView.bindRecyclerView(
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
            homeCommonAdapter
        )

        // 初始化目录列表
        binding.includeHomeDir.dirRecyclerView.bindRecyclerView(
            GridLayoutManager(activity, 2),
            homeDirAdapter
        )

        // 初始化设备列表
        binding.includeHomeDevice.deviceRecyclerView.bindRecyclerView(
            GridLayoutManager(activity, 2),
            homeDeviceAdapter
        )

        // 初始化媒体列表
        binding.includeHomeMedia.mediaRecyclerView.bindRecyclerView(
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
            homeMediaAdapter
        )

        // 初始化应用列表
        binding.includeHomeApp.appRecyclerView.bindRecyclerView(
            GridLayoutManager(activity, 4),
            homeAppAdapter
        )
    }

    override fun lazyLoadData() {
    }

    // 弹出登录框
    private fun login(){
        // The lambda given to CommonTwoPopup starts LoginActivity via start3. XPopup is then built
        // on the application context with this popup as its custom view.
        CommonTwoPopup(activity, {
            LoginActivity.start3(activity)
        }).let {
            // The title and tips are set in onCreated, which XPopup calls once the popup has been
            // created, rather than before show().
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(object : XPopupCallback(){
                override fun onCreated() {
                    it.setTitle(getString(R.string.warm_reminder))
                    it.setTips(getString(R.string.need_login_tip))
                }
            }).asCustom(it).show()
        }
    }

    // 菜单
    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        // Anchors a PopupMenu to the clicked view v and inflates menuRes into it. Its only caller
        // is the common adapter's btn_more, which passes menu_home_common.
        val popup = PopupMenu(activity, v)
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { menuItem ->
            menuItem.itemId
            false
        }
        popup.setOnDismissListener {  // 关闭
        }
        popup.show() //showing popup menu
    }

}
