/*
 * Produces CreationExtras for building a ViewModel, taking an explicit producer's result first and
 * otherwise falling back to the defaults of the lazy owner.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer?.invoke()
        // When the producer is null or returns null, control falls through to the owner, which is
        // resolved only at that point.
        if (extrasPromise != null) {
            return extrasPromise
        }
        val cachedExtras = ownerDelegate.value
        // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return if (cachedExtras is HasDefaultViewModelProviderFactory)
            cachedExtras.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
