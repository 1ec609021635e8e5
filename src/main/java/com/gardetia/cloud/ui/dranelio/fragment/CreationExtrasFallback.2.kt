package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Chooses creation extras for a ViewModel request.
 */
class CreationExtrasFallback(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Caller-supplied extras win; the owner is only resolved when they are absent or null.
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }
        val owner: ViewModelStoreOwner by ownerDelegate
        // Owners without defaults get empty extras rather than failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
