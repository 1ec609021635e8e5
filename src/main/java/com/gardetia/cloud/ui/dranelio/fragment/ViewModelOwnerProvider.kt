/*
 * Turns an untyped producer into a ViewModelStoreOwner producer, casting on each call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * A non-owner result throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
