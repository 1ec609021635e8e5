/*
 * Fills a list popup from a shared reference cell, reading element only in beforeShow, so a list
 * assigned later is still the one shown.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.CommonListPopup
import kotlin.jvm.internal.Ref

class ListPopupRefDataTask(
    private val popup: CommonListPopup,
    private val ref: Ref.ObjectRef<List<String>>
) : XPopupCallback() {
    override fun beforeShow() {
        popup.setData(ref.element)
    }
}
