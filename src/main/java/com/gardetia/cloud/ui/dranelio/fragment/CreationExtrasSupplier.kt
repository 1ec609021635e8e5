/*
 * Resolves CreationExtras for a ViewModel request by falling back in turn from the supplied
 * producer to the owner's defaults and then to an empty value.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the next line reads the lazy owner, which creates it on first use.
        extrasProducer?.invoke()?.let { return it }
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras?.let { return it }
        // Used when the owner cannot supply default ViewModel creation extras.
        return CreationExtras.Empty
    }
}
