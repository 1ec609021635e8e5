/*
 * Gives the ViewModelStore of the lazily resolved owner; the first call creates the owner and
 * later calls reuse it.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FallbackViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
