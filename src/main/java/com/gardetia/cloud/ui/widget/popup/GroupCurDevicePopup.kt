/*
 * Bottom sheet showing a device name and a message, with a confirm button and a cancel button. The
 * three setters write into the binding assigned in onCreate, so calling them before the popup is
 * created throws on the uninitialized lateinit field. The btnUnbind button dismisses the sheet and
 * then runs action, while cancel only dismisses it.
 */
package com.gardetia.cloud.ui.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupGroupCurDeviceBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class GroupCurDevicePopup(
    context: Context,
    val action: () -> Unit
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupGroupCurDeviceBinding

    override fun getImplLayoutId(): Int {
        return com.dranelio.easyexplorer.R.layout.popup_group_cur_device
    }

    fun setDeviceName(name: String) {
        mBinding.tvDeviceName.text = name
    }

    fun setContent(text: String) {
        mBinding.tvContent.text = text
    }

    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.btnUnbind.setDebouncedClickListener {
            this.dismiss()
            action()
        }
        mBinding.tvCancel.setDebouncedClickListener {
            this.dismiss()
        }
    }
}
