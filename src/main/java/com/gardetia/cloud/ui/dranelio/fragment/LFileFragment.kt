/*
 * A file screen with a three-tab pager (main directory, collection, recycle bin), a current-device
 * label and a clear-recycle-bin button. The fragment owns two parallel lists of tab titles and tab
 * fragments. lazyLoadData refills both lists in place and notifies the indicator and pager.
 * uiSetting binds the indicator and pager to those same lists. Clearing goes from a confirm popup
 * to fileViewModel.clearRecycleBin, and its result comes back through netFinishData under a tag.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import account.DeviceManager
import account.SessionManager
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.FragmentLFileBinding
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.fragment.CollectionFragment
import com.gardetia.cloud.ui.dranelio.activity.DeviceTaskActivity
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.CurrentDeviceSelectPopup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ext.bindMagicIndicatorPager
import com.gardetia.cloud.utils.ext.bindViewPagerWithFragments
import com.gardetia.cloud.utils.ext.initHideLeftRightTwoButtons
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean
import com.lxj.xpopup.XPopup
import util.ToastUtils2

class LFileFragment : XFragment<FragmentLFileBinding>() {

    /**
     * Parallel to mDataList: the title at index i labels fragment i. Both lists are the instances
     * handed to the pager and indicator, so they are refilled in place and never replaced.
     */
    private val fragments = ArrayList<Fragment>()
    private val mDataList = ArrayList<String>()
    private val fileViewModel: FileViewModel by viewModels()

    /**
     * Used by both toolbar buttons when no session is logged in; confirming the popup opens the
     * login screen.
     */
    private fun login() {
        val popup = CommonTwoPopup(activity) {
            LoginActivity.start3(activity)
        }
        // The popup's title and tips are set inside the callback's onCreated rather than before
        // show is called.
        XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(object: XPopupCallback(){
            override fun onCreated() {
                popup.setTitle("温馨提示")
                popup.setTips("需要登录账号才能使用该功能")
            }
        }).asCustom(popup).show()
    }

    override fun getLayoutId() = R.layout.fragment_l_file

    override fun initData(savedInstanceState: Bundle?) {
        // Every finished network result dismisses the loading indicator first; only the
        // "tag_recycle_clear" tag gets further handling, and other tags are ignored.
        fileViewModel.netFinishData.observe(this) {
                bean: NetFinishBean<*> ->
            dismissLoading()
            when(bean.tag as String) {
                "tag_recycle_clear" -> {
                    // Runs on success and on failure alike; only the toast text and state depend
                    // on isOk.
                    LiveEventBus.get<Boolean>("show_top_dialog").post(false)
                    LiveEventBus.get<Boolean>("refresh_recycle").post(true)
                    ToastUtils2.showResult(bean.isOk, if (bean.isOk) "清空成功" else "清空失败")
                }
            }
        }
    }

    override fun lazyLoadData() {
        val currentDeviceBean = DeviceManager.getInstance().getCurrentDevice()
        // With no current device, the label keeps whatever text it already had.
        if (currentDeviceBean != null) {
            binding.tvDeviceName.text = currentDeviceBean.name
        }
        // Clearing first keeps repeated calls from duplicating tabs, since both the device switch
        // and the refresh event call this again. The order puts the recycle bin at index 2, which
        // the tab-selection handler in uiSetting relies on.
        mDataList.clear()
        fragments.clear()
        mDataList.add("主目录")
        mDataList.add("收藏")
        mDataList.add("回收站")
        fragments.add(MainDirFragment())
        fragments.add(CollectionFragment())
        fragments.add(RecycleBinFragment())
        binding.magicIndicator.navigator.notifyDataSetChanged()
        // The adapter may still be null if the pager is not yet bound, in which case only the
        // indicator is notified.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun setListener() {
        binding.tvClearRecycleBin.setDebouncedClickListener {
            // Confirming starts the clear; its outcome arrives later through the netFinishData
            // observer.
            val popup = CommonTwoPopup(context) {
                fileViewModel.clearRecycleBin()
            }
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(ClearRecycleBinTipsCallback(popup)).asCustom(popup).show()
        }
        binding.tvDeviceName.setDebouncedClickListener {
            // After storing the chosen device, uiSetting and lazyLoadData run again, so the label
            // and tabs follow it with new fragment instances.
            val currentDeviceSelectPopup = CurrentDeviceSelectPopup(context) {
                DeviceManager.getInstance().setCurrentDevice(it)
                uiSetting()
                lazyLoadData()
            }
            XPopup.Builder(BaseApp.getAppContext()).asCustom(currentDeviceSelectPopup).show()
        }

        LiveEventBus.get("refresh_tab_file", Boolean::class.java).observe(this) {
            // A false value is ignored; only true triggers a rebuild.
            if (it) {
                uiSetting()
                lazyLoadData()
            }
        }
    }

    override fun setViewModel() {

    }

    override fun uiSetting() {
        // The scan button checks camera permission before it checks login. The right button checks
        // only login.
        initHideLeftRightTwoButtons(binding.includeTitle.toolbar, activity, "文件", R.drawable.nav_scan, R.drawable.nav_file_status, {
            //扫一扫
            CommonUtils.AndroidUtils.requestCameraPermission(activity) {
                if (SessionManager.getInstance().isLoggedIn()) {
                    ScanQRCodeActivity.start(activity)
                }
                else {
                    login()
                }
            }
        }, {
            if (SessionManager.getInstance().isLoggedIn()) {
                DeviceTaskActivity.starter.start(activity)
            }
            else {
                login()
            }
        })

        // These are the same lists that lazyLoadData fills, so refilling them and notifying is
        // enough to update the tabs.
        binding.viewPager.bindViewPagerWithFragments(
            this,
            fragments
        )
        binding.magicIndicator.bindMagicIndicatorPager(
            binding.viewPager,
            mDataList
        ) {
            // it is the selected tab index. Selecting index 2, the recycle bin, shows the clear
            // button, while 0 or 1 hides it.
            LiveEventBus.get<Boolean>("show_top_dialog").post(false)
            if (it == 2) {
                binding.tvClearRecycleBin.setVisible()
            }
            else {
                binding.tvClearRecycleBin.setGone()
            }
        }
    }
}
