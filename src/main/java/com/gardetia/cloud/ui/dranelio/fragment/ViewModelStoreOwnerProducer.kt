/*
 * Turns a producer of any type into a ViewModelStoreOwner producer; the cast fails at runtime for
 * non-owners.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer<T>(
    private val ownerProducer: () -> T,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
