/*
 * Lists the logged-in user's recently visited files and folders, and lets them reopen an entry or
 * clear the whole list. Entries are read from SettingsStore on lazy load and on each true
 * refresh_tab_file event, then handed to the adapter. The click handlers index that same adapter
 * data by position. Clear and login prompts use a CommonTwoPopup shown by XPopup, with a callback
 * filling in the text. Opening a file stages its URLs in FileClipboard before FileOpener is
 * called.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.FragmentLastVisitBinding
import com.gardetia.cloud.storage.bean.FileBean
import com.gardetia.cloud.storage.bean.LastBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.adapter.LastVerticalAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import account.DeviceManager
import account.FileClipboard
import account.SessionManager
import account.SettingsStore
import opener.FileOpener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class LastVisitFragment : XFragment<FragmentLastVisitBinding>() {

    /**
     * Scoped to this fragment, it only sets the current directory and builds the URLs for a file
     * being opened.
     */
    private val fileViewModel: FileViewModel by viewModels()

    /**
     * Starts empty, and both getLastVisit and the clear actions replace its whole data set.
     */
    private val lastVerticalAdapter: LastVerticalAdapter by lazy {
        LastVerticalAdapter(ArrayList())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_last_visit
    }

    override fun setViewModel() {

    }

    /**
     * Entries load here rather than in initData, which does nothing.
     */
    override fun lazyLoadData() {
        getLastVisit()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        // When the user is logged out, this button shows the login prompt instead of clearing.
        binding.imageView.setDebouncedClickListener {
            if (SessionManager.getInstance().isLogin) {
                val popup = CommonTwoPopup(activity) {
                    // Confirming forgets the stored last visits, as the recent screen's clear does.
                    SettingsStore.saveLastVisit(LastBean())
                    lastVerticalAdapter.setNewData(ArrayList())
                }
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(ClearTipTask(popup, this@LastVisitFragment))
                    .asCustom(popup)
                    .show()
            } else {
                login()
            }
        }
        binding.topLayout.setDebouncedClickListener {
            if (SessionManager.getInstance().isLogin) {
                val popup = CommonTwoPopup(activity) {
                    // Same as the clear button.
                    SettingsStore.saveLastVisit(LastBean())
                    lastVerticalAdapter.setNewData(ArrayList())
                }
                XPopup.Builder(BaseApp.getAppContext())
                    .setPopupCallback(DeleteTipTask(popup, this@LastVisitFragment))
                    .asCustom(popup)
                    .show()
            } else {
                login()
            }
        }
        lastVerticalAdapter.setOnItemClickListener { _, _, position ->
            val lastVisitItem = lastVerticalAdapter.data[position]
            val fileBean = lastVisitItem.fileBean
            // An entry holding a file opens that file, while an entry without one opens its folder
            // listing.
            if (fileBean != null) {
                val list = ArrayList<FileBean>().apply {
                    add(fileBean)
                }
                // The current directory is set and the clipboard filled from a one-file list
                // before the opener runs.
                fileViewModel.setCurrentDir(lastVisitItem.deviceBean.deviceId)
                FileClipboard.getInstance()
                    .setImageUrls(fileViewModel.getImageUrls(list))
                FileClipboard.getInstance()
                    .setSubtitleUrls(fileViewModel.getSubtitleUrls(list))
                FileClipboard.getInstance().fileUrl = fileViewModel.buildFileUrl(fileBean)
                FileOpener.getInstance().open(activity, fileBean)
            } else {
                // The entry's device is made current before the listing starts with its display
                // text, device id and path.
                DeviceManager.getInstance().setCurrentDevice(lastVisitItem.deviceBean)
                FileListActivity.start(activity, lastVisitItem.display, lastVisitItem.deviceBean.deviceId, lastVisitItem.path, "")
            }
        }
        lastVerticalAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_folder) {
                val lastVisitItem = lastVerticalAdapter.data[position]
                val folderName = lastVisitItem.folderName
                DeviceManager.getInstance().setCurrentDevice(lastVisitItem.deviceBean)
                FileListActivity.start(activity, folderName, lastVisitItem.deviceBean.deviceId, lastVisitItem.folderPath, "")
            }
        }
        // This fragment is the lifecycle owner, and a false payload is ignored.
        LiveEventBus.get("refresh_tab_file", Boolean::class.java).observe(this) {
            if (it) {
                getLastVisit()
            }
        }
    }

    override fun uiSetting() {
        // layout_empty_photo is passed as the empty layout for the list.
        binding.recyclerView.bindRecyclerEmptyNoScroll(
            LinearLayoutManager(activity),
            lastVerticalAdapter,
            emptyLayout = R.layout.layout_empty_photo
        )
    }

    private fun getLastVisit() {
        // When logged out or when nothing is stored, the adapter keeps what it last showed.
        if (SessionManager.getInstance().isLogin) {
            val lastVisT = SettingsStore.getLastVisit()
            if (lastVisT != null) {
                // newest entries first, at most 16 shown
                if (lastVisT.list.size > 16) {
                    // reverse changes the loaded list itself, so with 20 stored entries the
                    // sublist shows the old indices 19 down to 4.
                    lastVisT.list.reverse()
                    val subList = lastVisT.list.subList(0, 16)
                    lastVerticalAdapter.setNewData(subList)
                } else {
                    lastVisT.list.reverse()
                    lastVerticalAdapter.setNewData(lastVisT.list)
                }
            }
        }
    }

    private fun login() {
        // Both clear buttons show this prompt when logged out, and confirming it goes to the login
        // screen.
        val popup = CommonTwoPopup(activity) {
            LoginActivity.start3(activity)
        }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                public override fun onCreated() {
                    popup.setTitle(getString(R.string.warm_reminder))
                    popup.setTips(getString(R.string.need_login_tip))
                }
            })
            .asCustom(popup)
            .show()
    }
}
