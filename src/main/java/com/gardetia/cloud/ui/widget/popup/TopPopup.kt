/*
 * Shows the layout_top layout as a positioned popup. Its dismiss, create and show overrides only
 * call their base versions and add no behavior.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.PositionPopupView

class TopPopup(context : Context) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_top
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
    }
}
