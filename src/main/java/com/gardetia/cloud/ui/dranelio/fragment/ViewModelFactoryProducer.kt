/*
 * Returns the ViewModelProvider.Factory to use, preferring the lazily resolved owner's default
 * factory and falling back to the fragment's own default factory.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value forces the lazy owner the first time, and later calls reuse that same
        // owner.
        val cachedFactory: Any = ownerDelegate.value
        val factoryPromise = if (cachedFactory is HasDefaultViewModelProviderFactory) {
            cachedFactory.defaultViewModelProviderFactory
        } else {
            null
        }
        // The fragment's factory is used only when the owner gives no default factory.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
