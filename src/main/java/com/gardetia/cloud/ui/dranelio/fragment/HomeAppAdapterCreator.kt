/*
 * Each call returns a fresh HomeAppAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.HomeAppAdapter

internal object HomeAppAdapterCreator : () -> HomeAppAdapter {
    override fun invoke(): HomeAppAdapter = HomeAppAdapter(ArrayList())
}
