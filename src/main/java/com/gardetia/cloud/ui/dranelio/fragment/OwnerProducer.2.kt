package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner
{
    // Throws ClassCastException if the producer returns something that is not a
    // ViewModelStoreOwner.
    override fun invoke(): ViewModelStoreOwner =ownerProducer() as ViewModelStoreOwner
}
