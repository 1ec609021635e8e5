/*
 * Each call builds a new HomeCommonAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.HomeCommonAdapter

internal object HomeCommonAdapterCreator : () -> HomeCommonAdapter {
    override fun invoke(): HomeCommonAdapter  = HomeCommonAdapter(ArrayList())
}
