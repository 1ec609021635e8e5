/*
 * Yields the ViewModel factory to use for a given owner, falling back from the owner's default
 * factory to the fragment's own default factory.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FallbackViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first invoke resolves the lazy owner, which may create it.
        val owner = ownerDelegate.value
        val hasDefaultProvider = owner as? HasDefaultViewModelProviderFactory
        // Example: if the owner is the fragment itself, both branches give the same factory.
        return hasDefaultProvider?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
