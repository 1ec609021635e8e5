/*
 * Sets a two-button popup's title and tip text on creation, asking to confirm permanently emptying
 * the recycle bin.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup

class ClearRecycleBinTipsCallback(private val popup: CommonTwoPopup): XPopupCallback() {
    override fun onCreated() {
        popup.setTitle("温馨提示")
        popup.setTips("确定要永久删除回收站的全部文件？")
    }
}
