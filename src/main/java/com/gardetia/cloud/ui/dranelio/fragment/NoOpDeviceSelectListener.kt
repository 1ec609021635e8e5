/*
 * Device-selection listener that ignores every selection; selectFolder passes it to
 * DeviceSelectPopup.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean

object NoOpDeviceSelectListener : ((DeviceBean, RootsBean) -> Unit) {
    override fun invoke(deviceBean: DeviceBean, rootsBean: RootsBean) {
    }
}
