/*
 * Callback for a device and a root entry that ignores both arguments and returns Unit.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean

internal object DeviceRootsNoOpAction : Function2<DeviceBean, RootsBean, Unit> {

    public override fun invoke(deviceBean: DeviceBean, rootsBean: RootsBean): Unit = Unit

}
