/*
 * Shows a bottom popup for editing the Aria2 RPC address and secret. onCreate binds the layout and
 * pre-fills both fields from the shared Aria2Config instance. On confirm, the values are written
 * back to that instance only if both fields are non-empty; otherwise a warning toast names the
 * missing field. Both buttons call n() first.
 */
package com.gardetia.cloud.ui.widget.popup

import account.Aria2Config
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupRemoteDownloadSettingBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class RemoteDownloadSettingPopup(
    context: Context,
    val listener: RemoteDownloadSettingListener?
) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupRemoteDownloadSettingBinding

    interface RemoteDownloadSettingListener

    /**
     * This reads mBinding, so calling it before onCreate() throws an uninitialized lateinit
     * property exception.
     */
    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_remote_download_setting
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.viewRpcAddress.setContent(Aria2Config.instance.rpcAddress)
        mBinding.viewRpcSecret.setContent(Aria2Config.instance.rpcSecret)
        mBinding.tvConfirm.setDebouncedClickListener {
            // n() runs before the checks, so it is still called when an empty field stops the
            // save.
            n()
            if (mBinding.viewRpcAddress.getContent().isNullOrEmpty()) {
                ToastUtils2.showWarning(BaseApp.appContext.getString(R.string.please_enter_the_rpc_address))
                return@setDebouncedClickListener
            }
            if (mBinding.viewRpcSecret.getContent().isNullOrEmpty()) {
                ToastUtils2.showWarning(BaseApp.appContext.getString(R.string.please_enter_the_rpc_password))
                return@setDebouncedClickListener
            }
            // Both checks passed, so neither stored value can be empty. The secret is written
            // before the address.
            Aria2Config.instance.rpcSecret = mBinding.viewRpcSecret.getContent().toString()
            Aria2Config.instance.rpcAddress = mBinding.viewRpcAddress.getContent().toString()
            ToastUtils2.showSuccess(BaseApp.appContext.getString(R.string.setup_successful))
        }
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
    }
}
