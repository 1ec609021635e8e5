/*
 * Fills a one-button popup each time it shows: title and message from string resources, a tutorial
 * link and the confirm label. The link opens a fixed guide page in WebActivity, using the
 * fragment's host activity.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.view.View
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class DdnstoBindPopupCallback(
    private val popup: CommonOnePopup,
    private val fragment: LMineFragment
) : XPopupCallback() {
    override fun onShow() {
        popup.setTitle(fragment.getString(R.string.ddnsto_bind_title))
        popup.setCommonTips(fragment.getString(R.string.ddnsto_bind_msg))
        // The click listener ignores the view it is given; each tap starts a new WebActivity for
        // the same guide page.
        popup.showLinkText("查看教程：如何设置示例云APP验证DDNSTO") { view: View ->
            WebActivity.start(
                fragment.activity,
                "https://docs.example/guide/authentication.html"
            )
        }
        popup.setConfirmText(fragment.getString(R.string.confirm))
    }
}
