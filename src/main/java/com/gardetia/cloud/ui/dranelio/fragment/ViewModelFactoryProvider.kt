/*
 * Returns the factory used to build ViewModels, resolving the store owner from its lazy delegate
 * first.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The owner's default factory is used when the owner has one; otherwise the fragment's
        // default factory is returned.
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelProviderFactory
        return fragment.defaultViewModelProviderFactory
    }
}
