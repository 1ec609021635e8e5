/*
 * Popup callback whose creation hook does nothing; showNoAria2 passes it.
 */
package com.gardetia.cloud.ui.aria2.fragment

import com.lxj.xpopup.interfaces.XPopupCallback

class EmptyDialogCallback : XPopupCallback() {
    override fun onCreated() {
    }
}
