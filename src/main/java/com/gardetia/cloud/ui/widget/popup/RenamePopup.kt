/*
 * Shows a bottom popup holding one text field. Confirm with non-empty text calls n() and then
 * hands the text to the listener. Confirm with empty text only shows a warning toast, and cancel
 * only calls n().
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupRenameBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class RenamePopup(context: Context, val listener: RenameListener?) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupRenameBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_rename
    }

    /**
     * Like setContent, this writes through mBinding, so it is usable only once onCreate() has
     * bound it.
     */
    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    /**
     * Needs mBinding, so this only works after onCreate() has run.
     */
    fun setContent(text: String) {
        mBinding.edtContent.setText(text)
    }

    fun interface RenameListener {
        fun onRename(newName: String)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvConfirm.setDebouncedClickListener {
            // Only an empty string is rejected. Text such as " " passes and reaches onRename
            // unchanged.
            if (mBinding.edtContent.text.isEmpty()) {
                ToastUtils2.showWarning(BaseApp.appContext.getString(R.string.enter_device_name))
            } else {
                n()
                // The listener is nullable; when it is null, the popup calls n() and the typed
                // name goes nowhere.
                listener?.onRename(mBinding.edtContent.text.toString())
            }
        }

        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
    }
}
