/*
 * Resolves CreationExtras for a ViewModel with early returns. It tries the caller's producer
 * first, then the owner's default extras, then the empty set.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null)
            return creationExtras
        // The lazy owner is resolved only when there is no producer or it returns null. An owner
        // without a default factory falls through to Empty.
        val hasDefaultViewModelProviderFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null)
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        return CreationExtras.Empty
    }
}
