/*
 * Sets the confirmation popup's title and tips text once it has been created.
 */
package com.gardetia.cloud.ui.widget.popup

import com.lxj.xpopup.interfaces.XPopupCallback

class DeleteDirTipsCallback(private val popup: CommonTwoPopup) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle("确认删除/修改该目录吗？")
        popup.setTips("删除/修改后，用户将无法查看原先该目录路径中的文件数据，请谨慎操作！")
    }
}
