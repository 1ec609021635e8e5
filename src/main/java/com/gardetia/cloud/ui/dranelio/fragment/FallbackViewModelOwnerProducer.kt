/*
 * Wraps an owner producer and forwards each call to it, returning its result unchanged.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FallbackViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
