/*
 * Each invoke returns a new PhotoDataAdapter that starts with a fresh empty list.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.dranelio.adapter.PhotoDataAdapter

internal object PhotoAdapterFactory2 : Function0<PhotoDataAdapter> {
    override fun invoke(): PhotoDataAdapter = PhotoDataAdapter(arrayListOf())
}
