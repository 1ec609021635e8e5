/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner, and is called as a
 * no-argument function.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The owner's own default factory is preferred; an owner without one falls back to the
        // fragment's default factory.
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelProviderFactory
        return fragment.defaultViewModelProviderFactory
    }
}
