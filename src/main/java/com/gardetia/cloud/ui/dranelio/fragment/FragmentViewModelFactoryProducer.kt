/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the
 * owner provides one, otherwise the fragment's own default factory.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses it after that.
        val cachedFactory: Any = ownerDelegate.value
        val factoryPromise = if (cachedFactory is HasDefaultViewModelProviderFactory) {
            cachedFactory.defaultViewModelProviderFactory
        } else {
            null
        }
        // An owner lacking HasDefaultViewModelProviderFactory gives null here, so the fragment's
        // default factory is used instead.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
