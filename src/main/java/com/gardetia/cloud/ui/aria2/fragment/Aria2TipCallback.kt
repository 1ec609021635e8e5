/*
 * Fills a CommonTwoPopup with the aria2 welcome title and a two-point usage notice once XPopup
 * creates it.
 */
package com.gardetia.cloud.ui.aria2.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class Aria2TipCallback(private val popup: CommonTwoPopup) : XPopupCallback() {
    override fun onCreated() {
        // The body starts with a newline and puts a blank line before each numbered point.
        popup.showContent(
            "欢迎使用aria2远程下载",
            "\n1.Aria2 远程下载仅支持用户远程访问设备，下载文件。\n" +
                    "\n2.请您了解并知晓：在您使用Aria2 远程下载的过程中，需要遵守中国法律法规；"
        )
    }
}
