/*
 * Bottom sheet with a text field for a group name that hands the entered text to action.
 * setContent and setConfirmText write into the binding set in onCreate, so they work only after
 * the popup is created. Cancel only dismisses the sheet.
 */
package com.gardetia.cloud.ui.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupGroupNameBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

@SuppressLint("ViewConstructor")
class GroupNamePopup(
    context: Context,
    val action: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupGroupNameBinding

    override fun getImplLayoutId(): Int {
        return com.dranelio.easyexplorer.R.layout.popup_group_name
    }

    fun setContent(text: String) {
        mBinding.edtContent.setText(text)
    }

    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvConfirm.setDebouncedClickListener {
            // Only a zero-length field is rejected with a toast; a name made of spaces passes and
            // is handed on untrimmed.
            if (mBinding.edtContent.text.isEmpty()) {
                ToastUtils2.show("请输入群组名称")
            } else {
                this.dismiss()
                action(mBinding.edtContent.text.toString())
            }
        }
        mBinding.tvCancel.setDebouncedClickListener {
            this.dismiss()
        }
    }
}
