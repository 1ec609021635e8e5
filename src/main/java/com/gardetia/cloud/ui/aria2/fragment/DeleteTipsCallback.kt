/*
 * Once the popup has been created, this hands it the task-deletion prompt text through
 * setAria2TaskDeleteTips.
 */
package com.gardetia.cloud.ui.aria2.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class DeleteTipsCallback(private val popup: CommonTwoPopup) : SimpleCallback() {
    override fun onCreated() {
        popup.setAria2TaskDeleteTips("您是否要删除选择的任务？")
    }
}
