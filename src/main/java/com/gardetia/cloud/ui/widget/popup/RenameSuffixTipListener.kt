/*
 * Sets a fixed warning about changing a file's suffix on a CommonTwoPopup when it is created.
 */
package com.gardetia.cloud.ui.widget.popup

import com.lxj.xpopup.interfaces.SimpleCallback

class RenameSuffixTipListener(private val popup:CommonTwoPopup): SimpleCallback() {
    override fun onCreated() {
        popup.setTips("确定修改文件后缀吗？修改后可能导致文件无法打开")
    }
}
