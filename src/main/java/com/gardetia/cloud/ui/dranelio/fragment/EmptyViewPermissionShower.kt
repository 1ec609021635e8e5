/*
 * Runs once file access is granted: it logs a message, hides the permission prompt inside the
 * empty view and shows the message text instead.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.view.View

import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

import util.Logger

internal class EmptyViewPermissionShower(private val emptyView: View) : Function0<Unit> {
    override fun invoke() {
        Logger.log("授权文件访问成功")
        emptyView.findViewById<View>(R.id.ll_photo_permission).setGone()
        emptyView.findViewById<View>(R.id.tv_msg).setVisible()
    }
}
