/*
 * Adapts a producer to ViewModelStoreOwner by casting its result; a non-owner result fails the
 * cast.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierAlt<T>(
    private val ownerProducer: () -> T,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
