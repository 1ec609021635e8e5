/*
 * Returns CreationExtras for ViewModel creation from the optional producer if one was given, else
 * from the owner's default extras, else CreationExtras.Empty.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is present its result is returned at once, so the lazy owner is never
        // touched.
        extrasProducer?.invoke()?.let { return it }
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras?.let { return it }
        // The last fallback, used when the owner offers no default extras.
        return CreationExtras.Empty
    }
}
