/*
 * Each call builds a new HomeDeviceAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.HomeDeviceAdapter

internal object HomeDeviceAdapterCreator : () -> HomeDeviceAdapter {
    override fun invoke(): HomeDeviceAdapter = HomeDeviceAdapter(ArrayList())
}
