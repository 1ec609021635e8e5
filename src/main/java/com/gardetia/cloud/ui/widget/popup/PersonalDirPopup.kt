/*
 * A bottom sheet for editing one user's list of private directories, each a name and a path.
 * setData shows the nickname and fills the adapter; rows can be added empty, deleted after a
 * confirmation popup, or given a path through ChoosePathActivity. A chosen path comes back as a
 * "select_path" event on LiveEventBus and is applied to the row stored in clickedPosition. The
 * observer is built in onCreate and registered either there or on attach, whichever runs second,
 * and it is removed on detach. Confirm writes the edited names and paths back into the stored
 * bean.
 */
package com.gardetia.cloud.ui.widget.popup

import account.DeviceManager
import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.PopupPersonalDirBinding
import com.gardetia.cloud.storage.bean.PrivateRootsBean
import com.gardetia.cloud.storage.bean.UserRootsBean
import com.gardetia.cloud.ui.activity.ChoosePathActivity
import com.gardetia.cloud.ui.adapter.DirectorySettingPopupSubAdapter
import com.gardetia.cloud.ui.widget.spec.ViewEdit
import com.gardetia.cloud.ui.widget.spec.ViewSelect
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import util.Logger
import util.ToastUtils2

class PersonalDirPopup(context: Context?) : BottomPopupView(context) {

    /**
     * Assigned in onCreate(); setData must not run before the popup content is created, or this and
     * subAdapter are still uninitialized.
     */
    private lateinit var mBinding: PopupPersonalDirBinding
    private lateinit var newUserRootsBean: UserRootsBean
    /**
     * The row whose path picker was opened last; the select_path observer writes its result here.
     */
    private var clickedPosition: Int = 0
    /**
     * The observer is null until onCreate runs, and observingSelectPath records whether it is
     * currently registered.
     */
    private var selectPathObserver: Observer<String>? = null
    private var observingSelectPath = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeSelectPath()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is cleared so that attaching again registers the observer once more.
        selectPathObserver?.let { LiveEventBus.get("select_path", String::class.java).removeObserver(it) }
        observingSelectPath = false
    }

    private fun observeSelectPath() {
        // This returns early when attach comes before onCreate has built the observer; onCreate
        // then registers it itself.
        val observer = selectPathObserver ?: return
        // Both attach and onCreate call this method, so the flag stops the same observer from
        // being added twice.
        if (observingSelectPath) return
        LiveEventBus.get("select_path", String::class.java).observeForever(observer)
        observingSelectPath = true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_personal_dir
    }
    private lateinit var subAdapter: DirectorySettingPopupSubAdapter

    public fun getListener(): PersonalDirListener? = null

    fun setData(userRootsBean: UserRootsBean) {
        // Kept so that confirm can write edits back into it and new rows can take its userId.
        newUserRootsBean = userRootsBean
        mBinding.tvNickName.text = userRootsBean.nickName
        subAdapter.setNewData(userRootsBean.privateRoots)
    }

    override fun onCreate() {
        super.onCreate()
        // The inflated popup content is bound here, so every use of mBinding must come after onCreate().
        mBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as PopupPersonalDirBinding
        mBinding.tvConfirm.setDebouncedClickListener {
            // Reads each row through the view laid out at its adapter position, or the bean when the
            // row is not laid out; the first empty name or path shows a toast and stops the
            // whole confirm.
            subAdapter.data.forEachIndexed { index, privateRootsBean ->
                val view = mBinding.rvLayout.layoutManager?.findViewByPosition(index)
                // A laid-out row's field wins even when it is empty; the bean's displayName is
                // used only when the row has no view.
                val name = view?.findViewById<ViewEdit>(R.id.view_name)?.content ?: newUserRootsBean.privateRoots[index].displayName ?: ""
                var path = view?.findViewById<ViewSelect>(R.id.view_path)?.content ?: newUserRootsBean.privateRoots[index].absPath ?: ""
                if (name.isEmpty()) {
                    ToastUtils2.show("有目录名称为空，请输入目录名称")
                    return@setDebouncedClickListener
                } else if (path.isEmpty()) {
                    ToastUtils2.show("有目录路径未设置，请选择目录路径")
                    return@setDebouncedClickListener
                }
                // The path is written into absPath, and the one name goes into both displayName
                // and name.
                newUserRootsBean.privateRoots[index].absPath = path
                newUserRootsBean.privateRoots[index].displayName = name
                newUserRootsBean.privateRoots[index].name = name
            }
            getListener()
        }
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
        mBinding.tvAddDir.setDebouncedClickListener {
            // The new row starts with empty name and path, so confirm rejects it until both are
            // filled.
            val item = PrivateRootsBean().apply {
                absPath = ""
                displayName = ""
                name = ""
                isSearchSupport = true
                toUserId = newUserRootsBean.userId
            }
            subAdapter.addData(item)
        }
        // The adapter is created here, before any click on the listeners set up above can reach
        // it.
        subAdapter = DirectorySettingPopupSubAdapter(null)
        mBinding.rvLayout.bindRecyclerWithEmpty(LinearLayoutManager(context), subAdapter)
        subAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // The block removes the row at the position captured when the delete icon was
                    // tapped.
                    CommonTwoPopup(context) {
                        subAdapter.remove(position)
                    }.also {
                        XPopup.Builder(context)
                                .setPopupCallback(DeleteDirTipsCallback(it))
                                .asCustom(it)
                                .show()
                    }
                }
                R.id.view_path -> {
                    clickedPosition = position
                    Logger.debug("目录位置：$clickedPosition")
                    val deviceBean = DeviceManager.getInstance().getCurrentDevice()
                    // This needs the popup's context to be an Activity. The picker starts at
                    // "/<deviceId>" for the current device.
                    ChoosePathActivity.start(context as Activity, "选择路径", "", deviceBean.deviceId, "/${deviceBean.deviceId}", 2)
                }
            }
        }
        // Observed only while the popup is in the window, so a dismissed popup no longer reacts.
        selectPathObserver = Observer<String> {
            val deviceBean = DeviceManager.getInstance().getCurrentDevice()
            // strip the "<deviceId>/" prefix from the selected path
            val path = it.substring(deviceBean.deviceId.length + 1)
            Logger.debug("目录位置：$clickedPosition path：$path")
            // Both the visible row's field and the bean are updated, so confirm finds the path
            // whether or not the row is laid out.
            mBinding.rvLayout.layoutManager?.findViewByPosition(clickedPosition)?.findViewById<ViewSelect>(R.id.view_path)?.content = path
            (subAdapter.data[clickedPosition] as PrivateRootsBean).apply {
                this.absPath = path
            }
            subAdapter.notifyDataSetChanged()
        }
        // This covers the case where the popup was attached before onCreate built the observer.
        observeSelectPath()
    }

    interface PersonalDirListener {

    }
}
