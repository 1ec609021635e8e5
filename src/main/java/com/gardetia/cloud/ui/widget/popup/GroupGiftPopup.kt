/*
 * Centered confirm dialog stretched to full width that shows a group gift's expiry and runs action
 * on confirm. setGroupGift writes into the binding made in onCreate, so it must be called after
 * the popup is created. Confirm dismisses the dialog and then calls action, while cancel only
 * dismisses it.
 */
package com.gardetia.cloud.ui.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupGroupGiftBinding
import com.gardetia.cloud.storage.bean.GroupGiftBean
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class GroupGiftPopup(
    context: Context,
    val action: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: PopupGroupGiftBinding

    override fun getImplLayoutId(): Int = com.dranelio.easyexplorer.R.layout.popup_group_gift

    override fun getMaxWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun setGroupGift(groupGiftBean: GroupGiftBean) {
        // The expiry value is put into the label as it is, with no date formatting.
        binding.tvGroupDate.text = "有效期至：${groupGiftBean.freeClubExpiredAt}"
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvCancel.setDebouncedClickListener { this.dismiss() }
        binding.tvConfirm.setDebouncedClickListener {
            this.dismiss()
            action()
        }
    }
}
