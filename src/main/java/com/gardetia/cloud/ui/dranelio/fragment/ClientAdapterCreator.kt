/*
 * Each call returns a fresh ClientAdapter over an empty, mutable ArrayList.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.ClientAdapter

internal object ClientAdapterCreator : () -> ClientAdapter {
    override fun invoke(): ClientAdapter = ClientAdapter(ArrayList())
}
