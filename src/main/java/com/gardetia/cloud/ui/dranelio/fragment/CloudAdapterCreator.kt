/*
 * Each call returns a fresh CloudAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.CloudAdapter

internal object CloudAdapterCreator : () -> CloudAdapter {
    override fun invoke(): CloudAdapter = CloudAdapter(ArrayList())
}
