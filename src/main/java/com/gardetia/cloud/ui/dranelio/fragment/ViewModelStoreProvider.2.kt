package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reads the store through the lazy owner, so the owner is resolved on first call only.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
