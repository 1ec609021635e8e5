/*
 * Each call builds a new HomeMediaAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.HomeMediaAdapter

internal object HomeMediaAdapterCreator : () -> HomeMediaAdapter {
    override fun invoke(): HomeMediaAdapter  = HomeMediaAdapter(ArrayList())
}
