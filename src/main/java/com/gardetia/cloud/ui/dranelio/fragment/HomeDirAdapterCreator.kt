/*
 * Each call returns a fresh HomeDirAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter

internal object HomeDirAdapterCreator : () -> HomeDirAdapter {
    override fun invoke(): HomeDirAdapter  = HomeDirAdapter(ArrayList())
}
