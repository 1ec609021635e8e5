/*
 * Supplies CreationExtras for ViewModel creation, preferring the optional caller-given producer
 * and otherwise falling back to the defaults of the lazily resolved owner.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer?.invoke()
        // A non-null result from the producer is returned at once, and the lazy owner is then
        // never resolved.
        if (extrasPromise != null) {
            return extrasPromise
        }
        val cachedExtras = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty.
        return if (cachedExtras is HasDefaultViewModelProviderFactory)
            cachedExtras.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
