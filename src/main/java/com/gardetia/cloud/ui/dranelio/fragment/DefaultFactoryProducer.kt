/*
 * Picks a ViewModel factory: the lazily resolved owner's default factory when it offers one, else
 * the fragment's.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // Reading value forces the lazy owner, so the owner is resolved only once a factory is
        // first requested.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.let{
            it.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }


}
