package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore
{
    // Reading the lazy value resolves the owner at first call, not at construction.
    override fun invoke(): ViewModelStore  = ownerDelegate.value.viewModelStore
}
