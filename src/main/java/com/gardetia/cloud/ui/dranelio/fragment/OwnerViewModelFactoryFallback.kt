/*
 * Supplies a ViewModelProvider.Factory, reading the store owner from its lazy delegate on each
 * call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryFallback(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that has a default factory supplies it; any other owner leads to the fragment's
        // default factory instead.
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelProviderFactory
        return fragment.defaultViewModelProviderFactory
    }
}
