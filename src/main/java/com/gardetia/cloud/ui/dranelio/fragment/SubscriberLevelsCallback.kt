/*
 * Popup callback that, once the popup reports it was created, fills a SubscriberIntroPopup with
 * the levels held in a SubscriberLevelsBean.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import callback.PopupCallback
import com.gardetia.cloud.storage.bean.SubscriberLevelsBean
import com.gardetia.cloud.ui.widget.popup.SubscriberIntroPopup

class SubscriberLevelsCallback(
    private val popup: SubscriberIntroPopup,
    private val bean: SubscriberLevelsBean,
) : PopupCallback() {
    override fun onCreated() {
        popup.setSubscriberLevels(bean.levels)
    }
}
