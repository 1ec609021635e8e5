/*
 * A singleton factory that builds a new adapter backed by its own empty list on every call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.PhotoFsAdapter

import java.util.ArrayList

internal object PhotoFsAdapterFactory : Function0<PhotoFsAdapter> {
    override fun invoke(): PhotoFsAdapter = PhotoFsAdapter(ArrayList())

}
