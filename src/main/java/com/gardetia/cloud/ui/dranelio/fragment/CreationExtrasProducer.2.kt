package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras
{
    override fun invoke(): CreationExtras {
        // Caller-supplied extras take priority; a null producer falls through to the owner's
        // defaults.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or empty extras if it has none
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Owners without a default factory get CreationExtras.Empty, so this never returns null.
        return (owner as? HasDefaultViewModelProviderFactory)?.let{
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
