/*
 * Fills the shortcut-permission popup once it is created: a reminder title, a tip that names the
 * app and asks the user to allow desktop shortcuts, an illustration and a label for the confirm
 * button.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class ShortcutPopupCallback(
    private val popup: CommonTwoPopup,
    private val activity: VerifyDdnstoActivity,
) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(activity.getString(R.string.warm_reminder))
        popup.setTips(
            "请允许\"桌面快捷方式\"权限后再试，点击\"去开启\"在应用权限管理允许${
                activity.getString(me.jessyan.autosize.R.string.app_name)
            }创建桌面快捷方式"
        )
        popup.setShowImg(R.drawable.icon_shortcut_open)
        popup.setConfirm("去授权")
    }
}
