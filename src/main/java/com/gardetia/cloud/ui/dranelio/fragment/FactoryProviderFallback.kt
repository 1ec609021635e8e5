/*
 * Returns a ViewModelProvider.Factory taken from the lazily resolved owner when it has a default
 * one, or otherwise from the fragment.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProviderFallback(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The safe cast yields null for owners that cannot provide a default factory.
        val hasDefaultProvider = owner as? HasDefaultViewModelProviderFactory
        // The elvis operator covers that null case with the fragment's default factory.
        return hasDefaultProvider?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
