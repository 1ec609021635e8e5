/*
 * Runs a navigation screen with two four-column grids: one of remote apps, and one of fixed
 * verification entries with its show-only-three flag set. The app grid starts from stored history
 * and is replaced whenever the device view model publishes the full app list, which a true
 * "refresh_apps" bus event requests. Adding an app, opening app management and tapping a
 * verification entry all check the session first; without a login they show a popup whose confirm
 * action opens the login screen. Tapping a verification entry asks the ddnsto view model for
 * users, and its reply either opens verification for the first user or shows a one-button bind
 * notice.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SessionManager
import account.SettingsStore
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.FragmentNaviBinding
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.ui.dranelio.activity.RemoteAppActivity
import com.gardetia.cloud.ui.dranelio.activity.VerifyDdnstoActivity
import com.gardetia.cloud.ui.dranelio.adapter.AppAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.NaviDeviceListPopup
import com.gardetia.cloud.utils.RemoteAppLauncher
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import util.Logger
import com.lxj.xpopup.interfaces.SimpleCallback

class NaviFragment : XFragment<FragmentNaviBinding>() {

    private val deviceViewModel: DeviceViewModel by viewModels()
    private val ddnstoViewModel: DdnstoViewModel by viewModels()

    /**
     * Both adapters start empty; the app adapter is filled from history in lazyLoadData and from
     * the view model, and the other from RemoteAppLauncher.getVerifyApps in uiSetting.
     */
    private val appAdapter: AppAdapter by lazy { AppAdapter(ArrayList()) }
    private val ddnstoAdapter: AppAdapter by lazy { AppAdapter(ArrayList()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_navi
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observed with the activity as lifecycle owner rather than the fragment; each emission
        // ends the loading indicator that getRemoteApps may have shown and replaces the whole
        // grid.
        deviceViewModel.remoteAppsAllLiveData.observe(activity) {
            dismissLoading()
            appAdapter.setNewData(it)
        }

        // Only the first returned user is used; an empty list means there is nobody to verify, so
        // a one-button notice is shown instead.
        ddnstoViewModel.usersLiveData.observe(this) {
            if (it.size != 0) {
                VerifyDdnstoActivity.start(activity, it[0])
            } else {
                CommonOnePopup(activity).apply {
                    // Texts are set in onCreated because the popup's views exist only once XPopup
                    // has built it; touching outside will not close this notice.
                    XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onCreated() {
                                this@apply.setTitle(getString(R.string.ddnsto_bind_title))
                                this@apply.setCommonTips(getString(R.string.ddnsto_bind_msg))
                                this@apply.setConfirmText(getString(R.string.confirm))
                            }
                        })
                        .dismissOnTouchOutside(false)
                        .asCustom(this)
                }.show()
            }
        }
    }

    override fun lazyLoadData() {
        SettingsStore.getAppsHistory()?.let {
            // Reverses the stored list in place, so the grid shows history in the opposite of its
            // stored order.
            it.list.reverse()
            appAdapter.setNewData(it.list)
        }
    }

    override fun setListener() {
        binding.delete.setDebouncedClickListener {
            // Passes null where login() passes the confirm action; ClearMsgPopupSetup only fills
            // in the title and tip text.
            CommonTwoPopup(activity, null).apply {
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(ClearMsgPopupSetup(this, this@NaviFragment))
                    .asCustom(this)
            }.show()
        }
        binding.fab.setDebouncedClickListener {
            if (SessionManager.getInstance().isLoggedIn()) {
                addApp()
            } else {
                login()
            }
        }
        binding.tvAppManage.setDebouncedClickListener {
            if (SessionManager.getInstance().isLoggedIn()) {
                RemoteAppActivity.launch(activity, -2, getString(R.string.all_apps))
            } else {
                login()
            }
        }
        appAdapter.setOnItemClickListener { adapter, view, position ->
            val appBean = appAdapter.data[position] as RemoteAppBean
            RemoteAppLauncher.openApp(activity, appBean)
        }

        ddnstoAdapter.setOnItemClickListener { adapter, view, position ->
            val appBean = ddnstoAdapter.data[position] as RemoteAppBean
            // Only entries whose type icon is "verify" react; any other icon falls through the
            // when and does nothing.
            when (appBean.type.icon) {
                "verify" -> {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        // The result arrives through the usersLiveData observer registered in
                        // initData, not here.
                        ddnstoViewModel.loadUsers()
                    } else {
                        login()
                    }
                }
            }
        }

        LiveEventBus.get("refresh_apps", Boolean::class.java).observe(this) {
            Logger.debug("更新导航")
            // A false value is logged and ignored; only true reloads the remote apps.
            if (it) {
                getRemoteApps()
            }
        }

        // 滚动到底部
        LiveEventBus.get("home_scroll_bottom", Boolean::class.java).observe(this) {
            Logger.debug("滚动到底部")
            if (it) {
                scrollToEnd()
            }
        }

    }

    override fun setViewModel() {

    }

    override fun uiSetting() {
        // Nested scrolling is turned off on both grids, leaving scrolling to their parents.
        binding.rvApps.isNestedScrollingEnabled = false
        appAdapter.setBgColor(com.just.agentweb.R.color.white)
        // The app grid uses the empty-view variant of the binding; the verification grid below
        // does not.
        binding.rvApps.bindRecyclerWithEmpty(GridLayoutManager(activity, 4), appAdapter)

        ddnstoAdapter.setNewData(RemoteAppLauncher.getVerifyApps())
        ddnstoAdapter.setShowOnlyThree(true)

        binding.rvDdnsto.isNestedScrollingEnabled = false
        binding.rvDdnsto.bindRecyclerView(GridLayoutManager(activity, 4), ddnstoAdapter)
    }

    private fun addApp() {


        // The fragment's context is cast to Activity; the chosen device's id becomes the last
        // argument to AddAppActivity.start.
        NaviDeviceListPopup(this.context as Activity) { devices ->
            AddAppActivity.start(activity, null, devices.id)
        }.let {
            XPopup.Builder(BaseApp.getAppContext())
                .asCustom(it).show()
        }

    }

    private fun getRemoteApps() {
         // The spinner shows only when logged in, but the load is requested either way; the
         // remote-apps observer dismisses it when the result arrives.
         if (SessionManager.getInstance().isLoggedIn()) {
             showLoading()
         }
         deviceViewModel.loadAllRemoteApps()
    }

    /** 进入到登录页面-手动跳转 */
    private fun login() {
        // The lambda is the popup's confirm action and opens the login screen.
        CommonTwoPopup(activity) { LoginActivity.start3(activity) }.let { simpleTwoPopup ->
            XPopup.Builder(BaseApp.getAppContext())
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        simpleTwoPopup.apply {
                            setTitle(getString(R.string.warm_reminder))
                            setTips(getString(R.string.need_login_tip))
                        }
                    }
                }).asCustom(simpleTwoPopup).show()
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollToEnd() {
        // Posted so the scroll runs after pending layout, letting the view measure its new content
        // height before scrolling to the bottom.
        binding.nslView.post {
            binding.nslView.fullScroll(View.FOCUS_DOWN) //滚动到底部
        }
    }
}
