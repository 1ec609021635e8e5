/*
 * Shows a bottom popup with a title, a confirm label and a content field in viewUrl. The setters
 * use mBinding, so they work only after onCreate. Confirm passes the current viewUrl content to
 * action and then calls n(); cancel only calls n().
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupJellyfinBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class JellyfinPopup(context: Context, var action: (String) -> Unit) : BottomPopupView(context) {
    private lateinit var mBinding: PopupJellyfinBinding

    override fun getImplLayoutId(): Int = R.layout.popup_jellyfin

    /**
     * The setters use mBinding, so they can only be called after onCreate() has bound it.
     */
    fun setConfirmText(text: String) {
        mBinding.secondText.setText(text)
    }

    fun setContent(text: String) {
        mBinding.viewUrl.content = text
    }

    fun setTitle(text: String) {
        mBinding.thirdText.setText(text)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
        mBinding.btnConfirm.setDebouncedClickListener {
            // The content is read when the button is clicked, before n() runs, so action receives
            // whatever the field holds at that moment.
            action(mBinding.viewUrl.content)
            n()
        }
    }
}
