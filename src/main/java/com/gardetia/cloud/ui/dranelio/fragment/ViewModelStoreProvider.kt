/*
 * Hands back the viewModelStore of the owner behind the lazy delegate, resolving that owner on the
 * first call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
