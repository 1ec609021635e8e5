/*
 * Sets a confirmation message on the popup at creation, asking whether to clear the tasks of a
 * named tab.
 */
package com.gardetia.cloud.ui.aria2.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class ClearTaskTipCallback(
    private val popup: CommonTwoPopup,
    private val tabName: String
) : XPopupCallback() {
    override fun onCreated() {
        // For example, tabName "进行中" gives "是否清空进行中的任务？".
        popup.setAria2TaskDeleteTips("是否清空" + tabName + "的任务？")
    }
}
