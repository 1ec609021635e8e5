/*
 * Adapts an untyped owner producer by casting each result to ViewModelStoreOwner.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * Any other result throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
