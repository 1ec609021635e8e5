/*
 * Popup callback that fills a two-button popup with the title and the prompt asking to permanently
 * empty the recycle bin.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class RecycleClearTipCallback(private val popup: CommonTwoPopup) : SimpleCallback() {
    override fun onCreated() {
        popup.setTitle("温馨提示")
        popup.setTips("确定要永久删除回收站的全部文件？")
    }
}
