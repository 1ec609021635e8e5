package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer on every invoke and returns the fragment as the store owner, with no caching.
 */
class ViewModelOwnerProducer(private val ownerProducer: Function0<Fragment>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
