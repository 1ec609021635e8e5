/*
 * Bottom sheet for editing a directory root's display name, path and search-index flag, then
 * handing the edited RootsBean to the listener. The caller fills the views through setBean after
 * onCreate. Tapping the path view opens ChoosePathActivity for the current device, and the chosen
 * path comes back on the "select_path" LiveEventBus channel, which the popup observes only while
 * attached to a window. Confirm writes the three view values into the bean given to setBean as
 * type 1 and passes it to the listener; cancel only calls n().
 */
package com.gardetia.cloud.ui.widget.popup

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.PopupPublicDirBinding
import com.gardetia.cloud.storage.bean.PrivateRootsBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.ChoosePathActivity
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import com.dranelio.easyexplorer.R
import account.DeviceManager

class PublicDirPopup(
    context: Context,
    val listener: OnRootsSelectedListener?
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupPublicDirBinding
    /**
     * Set only by setBean type 1, which stores the caller's own object, so confirm edits that same
     * RootsBean in place and hands it back.
     */
    private lateinit var newRootsBean: RootsBean
    private lateinit var privateRootsBean: PrivateRootsBean
    private var sourceType = 0
    /**
     * One stored Observer, so the exact instance added on attach can be removed on detach;
     * observeForever is not tied to a lifecycle, so without the removal the bus would keep holding
     * this popup.
     */
    private val pathObserver = Observer<String> { onPathSelected(it) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_public_dir
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvConfirm.setDebouncedClickListener {
            n()
            // Values are read from the views at tap time, so a path picked through the bus, which
            // also updates viewPath, is the one saved.
            newRootsBean.absPath = mBinding.viewPath.content
            newRootsBean.display = mBinding.viewDirName.content
            newRootsBean.isSearchSupport = mBinding.viewIndex.isChecked()
            listener?.onRootsSelected(newRootsBean)
        }
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
        mBinding.viewPath.setDebouncedClickListener {
            // With no current device the tap does nothing.
            if (DeviceManager.getInstance().getCurrentDevice() != null) {
                val oid = DeviceManager.getInstance().getCurrentDevice()
                ChoosePathActivity.start(
                    this.context as Activity,
                    BaseApp.getAppContext().getString(R.string.choose_path), "",
                    oid.deviceId, "/" + oid.deviceId, 5
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Path picks reach this popup only while it is in the window.
        LiveEventBus.get("select_path", String::class.java).observeForever(pathObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get("select_path", String::class.java).removeObserver(pathObserver)
    }

    private fun onPathSelected(path: String) {
        // The device id length sets how much is cut: with deviceId "abc", the path "abc/Music"
        // leaves "Music"; a path shorter than the id plus one character makes substring throw.
        val deviceBean = DeviceManager.getInstance().getCurrentDevice()
        // Drop the leading "<deviceId>/" part of the selected path
        val devicePath = path.substring(deviceBean.deviceId.length + 1)
        mBinding.viewPath.content = devicePath
        newRootsBean.absPath = devicePath
    }

    /**
     * type 1 expects a RootsBean and type 2 a PrivateRootsBean; any other type only records
     * sourceType. mBinding must already be bound, so call this after onCreate().
     */
    fun setBean(bean: Any?, type: Int) {
        sourceType = type
        when (type) {
            1 -> {
                val bean = bean as RootsBean
                newRootsBean = bean
                mBinding.viewDirName.content = bean.displayName
                mBinding.viewPath.content = bean.absPath
                mBinding.viewIndex.setChecked(bean.isSearchSupport)
            }
            2 -> {
                val bean = bean as PrivateRootsBean
                privateRootsBean = bean
                mBinding.viewDirName.content = bean.displayName
                mBinding.viewPath.content = bean.absPath
                mBinding.viewIndex.setChecked(bean.isSearchSupport)
            }
        }
    }

    fun interface OnRootsSelectedListener {
        fun onRootsSelected(rootsBean: RootsBean?)
    }
}
