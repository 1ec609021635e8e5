/*
 * Handles a menu item click and ignores the item id it receives. The tab index is read once, at
 * click time. The confirm lambda reads fragment.taskList only when the user confirms, and
 * ClearTaskTipCallback fills the popup with that tab's title.
 */
package com.gardetia.cloud.ui.aria2.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.XPopup

/**
 * Clear item of the task screen's menu: asks whether to clear the current tab's tasks. On confirm,
 * queued tasks are force-removed; on the finished/stopped tab only their results are dropped.
 */
class ClearMenuListener(private val fragment: Aria2TaskFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        val tab = fragment.getBinding().viewPager.currentItem
        val popup = CommonTwoPopup(fragment.activity) {
            // Index 2 takes the remove-results branch; every other index force-removes the tasks.
            if (tab == 2) fragment.aria2ViewModel.removeResults(fragment.taskList)
            else fragment.aria2ViewModel.forceRemoveTasks(fragment.taskList)
        }
        XPopup.Builder(fragment.activity)
            .setPopupCallback(ClearTaskTipCallback(popup, fragment.getTitleList()[tab]))
            .asCustom(popup)
            .show()
    }
}
