/*
 * On creation, loads the fragment's current filter type and vision into the filter popup, so it
 * opens with the active choice.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.PhotoFsFilter2Popup

import com.lxj.xpopup.interfaces.XPopupCallback

class PhotoFsFilterPopupAction(private val popup: PhotoFsFilter2Popup, private val fragment: PhotoFsFragment): XPopupCallback() {
    override fun onCreated() {
        popup.updateFilter(fragment.filterType, fragment.visionType)
    }
}
