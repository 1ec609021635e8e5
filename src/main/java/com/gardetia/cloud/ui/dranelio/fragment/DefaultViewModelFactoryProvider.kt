/*
 * Chooses the ViewModel factory for a lazy owner. It prefers the owner's default factory and
 * otherwise uses the fragment's own.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy creates the owner on the first call; later calls reuse that instance.
        val owner = ownerDelegate.value
        val hasDefaultProvider = owner as? HasDefaultViewModelProviderFactory
        // A plain ViewModelStoreOwner without a default factory lands here on the fragment's
        // factory.
        return hasDefaultProvider?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
