/*
 * Supplies CreationExtras for building a ViewModel by trying up to three sources in turn: the
 * given producer, then the owner's default extras, then an empty set.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls through, and only then is the lazy owner resolved.
        extrasProducer?.invoke()?.let { return it }
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras?.let { return it }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}
