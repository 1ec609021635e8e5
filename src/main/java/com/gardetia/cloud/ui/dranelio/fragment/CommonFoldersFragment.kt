/*
 * Lists the frequently used folders stored by HomeDataUtils. The user can open one, toggle its top
 * state, remove one, or clear them all after confirming in a two-button popup. The list is filled
 * on lazy load and refilled after each HomeDataUtils change callback, or when another screen posts
 * a true "refresh_tab_file" event. Every change made here posts "update_home_common" so other
 * screens reload. The lazily created adapter is shared by uiSetting, the listeners and
 * initCommonFolders.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.FragmentCommonFoldersBinding
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.adapter.CommonFoldersAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.FolderOpener
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class CommonFoldersFragment : XFragment<FragmentCommonFoldersBinding>() {
    private val commonFoldersAdapter by lazy {
        CommonFoldersAdapter(mutableListOf())
    }

    override fun getLayoutId() = R.layout.fragment_common_folders

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Loading happens here rather than in initData, which stays empty. Afterwards the list is
     * reread only on the callbacks and events set up in setListener.
     */
    override fun lazyLoadData() {
        initCommonFolders()
    }

    override fun setListener() {
        // The clear icon goes through a confirmation popup. The lambda given to CommonTwoPopup
        // holds the clearing steps, which empty the store before the adapter.
        binding.ivLastClear.setDebouncedClickListener {
            val popup = CommonTwoPopup(activity) {
                //清除常用文件夹数据
                HomeDataUtils.clearFrequentFoldersData()
                showSuccessToast(getString(R.string.clear_success))
                // The local list is emptied and, like the delete button, an
                // "update_home_common" event is posted so other screens reload their folders.
                commonFoldersAdapter.setNewData(mutableListOf())
                LiveEventBus.get<Boolean>("update_home_common").post(true)
            }
            // Title and tips are set in onShow, when the popup is displayed, not when it is built.
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(object : XPopupCallback() {
                override fun onShow() {
                    popup.setTitle(getString(R.string.warm_reminder))
                    popup.setTips(getString(R.string.clear_msg))
                }
            }).asCustom(popup).show()
        }

        // Runs the same confirmation and clearing steps as the clear icon. Both buttons end with
        // an empty store, an empty list and the same event.
        binding.delete.setDebouncedClickListener {
            val popup = CommonTwoPopup(activity) {
                //清除常用文件夹数据
                HomeDataUtils.clearFrequentFoldersData()
                commonFoldersAdapter.setNewData(mutableListOf())
                showSuccessToast(getString(R.string.clear_success))
                LiveEventBus.get<Boolean>("update_home_common").post(true)
            }
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(object : XPopupCallback() {
                override fun onShow() {
                    popup.setTitle(getString(R.string.warm_reminder))
                    popup.setTips(getString(R.string.clear_msg))
                }
            }).asCustom(popup).show()
        }

        commonFoldersAdapter.setOnItemClickListener { adapter, view, position ->
            val folder = commonFoldersAdapter.data[position]
            FolderOpener.openFolder(activity, folder)
        }

        commonFoldersAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_top -> {
                    val folder = commonFoldersAdapter.data[position]
                    // The list is reread from the store inside the completion callback. This way
                    // the rows reflect the stored state after the toggle instead of a local edit.
                    HomeDataUtils.toggleFolderTop(folder) {
                        initCommonFolders() // 刷新列表
                        LiveEventBus.get<Boolean>("update_home_common").post(true)
                    }
                }
                R.id.btn_remove -> {
                    val folder = commonFoldersAdapter.data[position]
                    HomeDataUtils.removeFolder(folder) {
                        initCommonFolders() // 刷新列表
                        LiveEventBus.get<Boolean>("update_home_common").post(true)
                    }
                }
            }
        }

        // The observer is bound to this fragment's lifecycle. A false value is ignored; only true
        // triggers a reload.
        LiveEventBus.get("refresh_tab_file", Boolean::class.java).observe(this, {
            if (it) {
                initCommonFolders()
            }
        })
    }

    override fun setViewModel() {

    }

    override fun uiSetting() {
        binding.rvLast.bindRecyclerEmptyNoScroll(LinearLayoutManager(activity), commonFoldersAdapter, R.layout.layout_empty_photo)
    }

    private fun initCommonFolders() {
        // If getFrequentFolders returns null, the adapter keeps its current items. An empty list
        // does clear it.
        HomeDataUtils.getFrequentFolders()?.let { commonFoldersAdapter.setNewData(it) }
    }

    private fun login() {
        val popup = CommonTwoPopup(activity) {
            LoginActivity.start(activity)
        }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun onShow() {
                    popup.setTitle(getString(R.string.warm_reminder))
                    popup.setTips(getString(R.string.need_login_tip))
                }
            }).asCustom(popup).show()
    }
}
