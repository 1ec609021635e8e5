package com.gardetia.cloud.ui.aria2.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import nd.d_2

class DeleteTipsCallback(private val popup: CommonTwoPopup) : d_2() {
    override fun b() {
        // Fills in the confirmation text before the delete popup is shown.
        popup.setAria2TaskDeleteTips("您是否要删除选择的任务？")
    }
}
