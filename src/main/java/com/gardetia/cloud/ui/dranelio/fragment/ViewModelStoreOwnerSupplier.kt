/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, throwing when it is not one.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier<T>(
    private val ownerProducer: () -> T,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
